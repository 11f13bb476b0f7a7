package playercomponents;

/** What PlayerActivity's injection base asks of its component: a ComponentImpl stands for it. */
public interface PlayerActivityComponent {
}
