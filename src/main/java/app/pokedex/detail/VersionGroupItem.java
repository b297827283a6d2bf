/*
 * Selectable row pairing a VersionGroup with a display name and a mutable selected flag; equals,
 * hashCode and toString all cover the three fields.
 */
package app.pokedex.detail;

import kotlin.jvm.internal.Intrinsics;

import com.welbetec.pokedex.model.VersionGroup;

import pokedex.ui.SelectableItem;


public final class VersionGroupItem implements SelectableItem {
  public final VersionGroup versionGroup;
  public final String name;

  public boolean selected;

  public VersionGroupItem(final VersionGroup versionGroup, final String name) {
    // Only name is null-checked; a null versionGroup passes here but makes hashCode throw.
    Intrinsics.checkNotNullParameter(name, "name");
    this.versionGroup = versionGroup;
    this.name = name;
    this.selected = false;
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final void setSelected(final boolean selected) {
    this.selected = selected;
  }

  @Override
  public final boolean isSelected() {
    return selected;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof final VersionGroupItem item)) {
      return false;
    }
    // Version groups compare by reference, not by equals.
    if (versionGroup != item.versionGroup) {
      return false;
    }
    if (!Intrinsics.areEqual(name, item.name)) {
      return false;
    }
    // Toggling selected changes both equality and hash.
    return selected == item.selected;
  }

  @Override
  public final int hashCode() {
    int result = versionGroup.hashCode();
    // With a group hash of 1 and a name hash of 2, a selected item hashes to (1*31+2)*31+1 = 1024.
    result = (result * 31 + name.hashCode()) * 31;
    result = result + (selected ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "VersionGroupItem(versionGroup=" + versionGroup + ", name=" + name + ", selected=" + selected + ")";
  }
}
