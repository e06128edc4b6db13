package unnamed;

/** The app's running state, created by the Facebook screen. */
public class AppState {
    public static AppState instance;
}
