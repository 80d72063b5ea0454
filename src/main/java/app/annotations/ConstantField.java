package app.annotations;

import modifiers.FieldModifier;
import modifiers.ModifierFlags;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注字段一旦赋值, 就不再改变.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@FieldModifier(modifier = ModifierFlags.FINAL)
public @interface ConstantField {
}
