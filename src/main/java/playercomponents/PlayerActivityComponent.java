package playercomponents;

/** What PlayerActivity's injection base asks of its component: injection.ActivityComponentImpl stands for it. */
public interface PlayerActivityComponent {
}
