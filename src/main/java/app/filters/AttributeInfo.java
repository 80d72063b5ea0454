package app.filters;

public interface AttributeInfo {
}
