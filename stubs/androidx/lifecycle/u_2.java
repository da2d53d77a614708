// Stand-in for AndroidX Lifecycle's event annotation (short name as the app calls it).
package androidx.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface u_2 {
    j_2.b_2 value();
}
