/*
 * Maps numeric version-group ids to constants carrying a display string resource. getVersionGroup
 * scans for a matching id and returns SS whenever the id is null or unknown.
 */
package com.welbetec.pokedex.model;

import com.welbetec.pokedex.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum VersionGroup {
    SM(17, R.string.pokedex_sm),
    USUM(18, R.string.pokedex_usum),
    LGPE(19, R.string.pokedex_lgpe),
    SS(20, R.string.pokedex_ss),
    BDSP(8, R.string.pokedex_bdsp),
    LA(21, R.string.pokedex_la),
    SV(22, R.string.pokedex_sv);

    public static final Companion Companion = new Companion(null);
    /**
     * Ids are not in declaration order (BDSP is 8 while the others run 17–22), so lookups must go
     * by id rather than ordinal.
     */
    private final int id;
    private final int stringInt;

    VersionGroup(int id, int stringInt) {
        this.id = id;
        this.stringInt = stringInt;
    }

    public final int getId() {
        return this.id;
    }

    public final int getStringInt() {
        return this.stringInt;
    }

    /**
     * Static form of Companion.getVersionGroup, as Kotlin callers write it.
     */
    public static final VersionGroup getVersionGroup(Integer num) {
        return Companion.getVersionGroup(num);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Both a null argument and an unmatched id fall through to SS; e.g. 8 gives BDSP, while 23
         * gives SS.
         */
        public final VersionGroup getVersionGroup(Integer num) {
            for (VersionGroup versionGroup : VersionGroup.values()) {
                if (num != null && versionGroup.getId() == num.intValue()) {
                    return versionGroup;
                }
            }
            return VersionGroup.SS;
        }
    }
}
