package app.location;

public interface Flushable {
    void flush();
}
