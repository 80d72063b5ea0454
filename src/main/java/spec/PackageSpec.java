package spec;

public interface PackageSpec {
}
