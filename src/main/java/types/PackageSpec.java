/*
 * Names a class by its package plus its nested simple names, outermost first. Two specs are equal
 * when both parts match. The dotted qualified name serves as both the hash source and toString.
 */
package types;

import java.util.Arrays;

/**
 * A class named by its package and its simple names, outermost first.
 */
public final class PackageSpec {
    private final String packageName;
    private final String[] simpleNames;

    public PackageSpec(String packageName, String... simpleNames) {
        this.packageName = packageName;
        // Cloning the varargs array keeps later changes to the caller's array out of this spec.
        this.simpleNames = simpleNames.clone();
    }

    public String getQualifiedName() {
        String names = String.join(".", simpleNames);
        // An empty package drops the leading dot: Outer, Inner gives Outer.Inner, and under
        // package a.b gives a.b.Outer.Inner.
        return packageName.isEmpty() ? names : packageName + "." + names;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackageSpec && packageName.equals(((PackageSpec) o).packageName)
                && Arrays.equals(simpleNames, ((PackageSpec) o).simpleNames);
    }

    @Override
    public int hashCode() {
        return getQualifiedName().hashCode();
    }

    @Override
    public String toString() {
        return getQualifiedName();
    }
}
