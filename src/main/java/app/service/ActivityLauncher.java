package app.service;

public abstract class ActivityLauncher {
    public abstract void launch();
}
