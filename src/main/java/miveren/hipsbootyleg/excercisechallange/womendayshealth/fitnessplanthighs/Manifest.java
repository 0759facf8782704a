/*
 * Holds the package-scoped C2D_MESSAGE permission name as a string constant for code to reference.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs;

public final class Manifest {
   public static final class permission {
      public static final java.lang.String C2D_MESSAGE="miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.permission.C2D_MESSAGE";
   }
}
