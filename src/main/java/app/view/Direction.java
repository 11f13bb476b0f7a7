package app.view;

public enum Direction {
    START,
    END;

    Direction() {
    }
}
