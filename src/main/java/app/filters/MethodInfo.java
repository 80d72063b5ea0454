package app.filters;

public interface MethodInfo {
}
