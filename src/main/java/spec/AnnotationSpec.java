package spec;

public interface AnnotationSpec {
}
