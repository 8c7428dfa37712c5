// Replaces the annotation of the cn.leo.click library (no registry serves it): marks a click
// handler whose repeats on the same view within `value` ms are dropped, except for the ids in `except`.
package cn.leo.click;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    int value() default SingleClickAspect.DEFAULT_INTERVAL;

    int[] except() default {};
}
