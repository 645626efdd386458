package app.bridge;

/** The callback that an ActionMenuView hands its menu changes to. */
public interface MenuCallback {
}
