package spec;

public interface TypeParameter {
}
