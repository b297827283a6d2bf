/*
 * Immutable value holding an id, a required name and an optional image string, with equality,
 * hashing and text form all derived from those three fields.
 */
package app.pokedex.commoninfo;

import kotlin.jvm.internal.Intrinsics;


public final class NameDataItem {
    public final String image;
    public final int id;
    public final String name;

    /**
     * name must be non-null or the check throws; image may be null, which equals and hashCode both
     * handle.
     */
    public NameDataItem(int id, String name, String image) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.image = image;
    }

    /**
     * Builds a new item with identical field values, so the result equals the input but is a
     * distinct object.
     */
    public static NameDataItem copy(NameDataItem nameDataItem) {
        int id = nameDataItem.id;
        String name = nameDataItem.name;
        String image = nameDataItem.image;
        Intrinsics.checkNotNullParameter(name, "name");
        return new NameDataItem(id, name, image);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameDataItem)) {
            return false;
        }
        NameDataItem nameDataItem = (NameDataItem) obj;
        // Intrinsics.areEqual treats two null images as equal, which matches hashCode adding 0 for
        // a null image.
        return this.id == nameDataItem.id && Intrinsics.areEqual(this.name, nameDataItem.name) && Intrinsics.areEqual(this.image, nameDataItem.image);
    }

    @Override
    public final int hashCode() {
        // Fields are combined with multiplier 31. Example: id 1, name "a" (hash 97) and null image
        // give (1 * 31 + 97) * 31 = 3968, plus 0.
        int hash = (this.id * 31 + this.name.hashCode()) * 31;
        String str = this.image;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NameDataItem(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(")");
        return sb.toString();
    }
}
