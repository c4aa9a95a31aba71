/*
 * Root command names split on |; kept at runtime for reflection.
 */
package net.velnenix.commands.acf.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CommandAlias { String value(); }
