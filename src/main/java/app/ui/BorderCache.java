/*
 * Holds four reference fields with value semantics: equals and hashCode go through the fields in
 * declaration order, and two null fields count as equal.
 */
package app.ui;

public final class BorderCache {
   public final v0.z_2 imageBitmap = null;
   public final v0.p_2 canvas = null;
   public final x0.c_2 canvasDrawScope = null;
   /**
    * The only non-final field. equals and hashCode both read it, so changing it while an instance
    * sits in a hash-based collection leaves the instance under its old hash.
    */
   public v0.c0_2 borderPath = null;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BorderCache)) {
         return false;
      } else {
         BorderCache cache = (BorderCache)other;
         if (!gd.f_2.a(this.imageBitmap, cache.imageBitmap)) {
            return false;
         } else if (!gd.f_2.a(this.canvas, cache.canvas)) {
            return false;
         } else if (!gd.f_2.a(this.canvasDrawScope, cache.canvasDrawScope)) {
            return false;
         } else {
            return gd.f_2.a(this.borderPath, cache.borderPath);
         }
      }
   }

   @Override
   public final int hashCode() {
      v0.z_2 imageBitmap = this.imageBitmap;
      // Each step adds a field's hash, 0 for null, and multiplies by 31 before the next field;
      // with every field null the result is 0.
      int result = (imageBitmap == null ? 0 : imageBitmap.hashCode()) * 31;
      v0.p_2 canvas = this.canvas;
      result = (result + (canvas == null ? 0 : canvas.hashCode())) * 31;
      x0.c_2 canvasDrawScope = this.canvasDrawScope;
      result = (result + (canvasDrawScope == null ? 0 : canvasDrawScope.hashCode())) * 31;
      v0.c0_2 borderPath = this.borderPath;
      return result + (borderPath != null ? borderPath.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return (new StringBuilder()).append("BorderCache(imageBitmap=").append(this.imageBitmap).append(", canvas=").append(this.canvas).append(", canvasDrawScope=").append(this.canvasDrawScope).append(", borderPath=").append(this.borderPath).append(')').toString();
   }
}
