package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a check of a checker class with the place of its line in the report and the text that
 * begins that line when the check fails.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {

	/**
	 * Place of the check in the report: lower values are listed first.
	 */
	int order();

	/**
	 * Text that begins the check's line in the report when it fails.
	 */
	String msg();
}
