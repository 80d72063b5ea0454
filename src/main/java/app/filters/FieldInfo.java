package app.filters;

public interface FieldInfo {
}
