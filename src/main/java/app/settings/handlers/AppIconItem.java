/*
 * Value holder for one app icon choice in a list, with value-style equals, hashCode and toString
 * over all five fields; selected is its only mutable field.
 */
package app.settings.handlers;

import kotlin.jvm.internal.Intrinsics;

public final class AppIconItem {
   public final AppIconVariant appIcon;
   public final int src;
   public final String author;
   public final String className;
   public boolean selected;

   public AppIconItem(AppIconVariant appIcon, int src, String author, String className, boolean selected) {
      // author and className must be non-null, or construction fails here.
      Intrinsics.checkNotNullParameter(author, "author");
      Intrinsics.checkNotNullParameter(className, "className");
      this.appIcon = appIcon;
      this.src = src;
      this.author = author;
      this.className = className;
      this.selected = selected;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppIconItem)) {
         return false;
      } else {
         AppIconItem item = (AppIconItem)other;
         // appIcon is compared by identity, which for enum constants is the same as equality.
         if (this.appIcon != item.appIcon) {
            return false;
         } else if (this.src != item.src) {
            return false;
         } else if (!Intrinsics.areEqual(this.author, item.author)) {
            return false;
         } else if (!Intrinsics.areEqual(this.className, item.className)) {
            return false;
         } else {
            // Because selected takes part in equality, an item no longer equals a copy taken
            // before its selection flipped.
            return this.selected == item.selected;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each field is folded in with multiplier 31, and selected adds 1 or 0 last, so two items
      // that differ only in selected have hashes exactly one apart.
      int hash = (this.appIcon.hashCode() * 31 + this.src) * 31;
      int authorHash = (hash + this.author.hashCode()) * 31;
      int classNameHash = (authorHash + this.className.hashCode()) * 31;
      int selectedHash = this.selected ? 1 : 0;
      return classNameHash + selectedHash;
   }

   @Override
   public final String toString() {
      AppIconVariant appIcon = this.appIcon;
      int src = this.src;
      String author = this.author;
      String className = this.className;
      boolean selected = this.selected;
      StringBuilder builder = new StringBuilder();
      // The output takes the form AppIconItem(appIcon=Original, src=..., author=...,
      // className=..., selected=true).
      builder.append("AppIconItem(appIcon=");
      builder.append(appIcon);
      builder.append(", src=");
      builder.append(src);
      builder.append(", author=");
      builder.append(author);
      builder.append(", className=");
      builder.append(className);
      builder.append(", selected=");
      builder.append(selected);
      builder.append(")");
      return builder.toString();
   }
}
