package com.rendato.component.ams.framework.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Use on a field/property accessor to specify that it's required.
 */

@Inherited
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public  @interface Mandatory {
    // Extra values copied into PropertyVO mandatoryValue; empty when none are given.
    String [] value() default {};
}
