/*
 * Models the eighteen creature types, each with a hex colour string, a drawable resource and a
 * numeric id, plus a static table of how strongly each attacking type hits each defending type.
 * Callers turn raw type names, ids or translated labels into constants through the Companion
 * lookups, all of which fall back to NORMAL when nothing matches. The compute methods read
 * defenseMap, substitute Effect.Normal for any absent pairing, and turn one or two Effect values
 * into a display string through Effect.times. computeAbility instead takes the value from a list
 * of ability entries, ignoring the table.
 */
package com.welbetec.pokedex.model;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.welbetec.pokedex.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.download.state.PokemonTranslations;

public enum PokemonType {
    BUG("#9FA244", R.drawable.pokedex_ic_type_bug, 7),
    DARK("#4C4948", R.drawable.pokedex_ic_type_dark, 17),
    DRAGON("#535CA8", R.drawable.pokedex_ic_type_dragon, 16),
    ELECTRIC("#F6D851", R.drawable.pokedex_ic_type_electric, 13),
    FIRE("#E56C3E", R.drawable.pokedex_ic_type_fire, 10),
    FAIRY("#DAB4D4", R.drawable.pokedex_ic_type_fairy, 18),
    FIGHTING("#E09C40", R.drawable.pokedex_ic_type_fighting, 2),
    FLYING("#A2C3E7", R.drawable.pokedex_ic_type_flying, 3),
    GHOST("#684870", R.drawable.pokedex_ic_type_ghost, 8),
    GRASS("#66A945", R.drawable.pokedex_ic_type_grass, 12),
    GROUND("#9C7743", R.drawable.pokedex_ic_type_ground, 5),
    ICE("#6DC8EB", R.drawable.pokedex_ic_type_ice, 15),
    NORMAL("#949495", R.drawable.pokedex_ic_type_normal, 1),
    POISON("#735198", R.drawable.pokedex_ic_type_poison, 4),
    PSYCHIC("#DD6B7B", R.drawable.pokedex_ic_type_psychic, 14),
    ROCK("#BFB889", R.drawable.pokedex_ic_type_rock, 6),
    STEEL("#69A9C7", R.drawable.pokedex_ic_type_steel, 9),
    WATER("#5185C5", R.drawable.pokedex_ic_type_water, 11);

    /**
     * Keyed first by defending type, then by attacking type; all eighteen types have an inner map,
     * and every reader below treats an attacker missing from it as Effect.Normal.
     */
    private static final Map<PokemonType, Map<PokemonType, Effect>> defenseMap;
    /**
     * Single instance holding the lookups and list builders; the static methods on the enum
     * delegate to it.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Colour as a "#RRGGBB" hex string, stored unparsed.
     */
    private final String color;
    private final int drawableResId;
    /**
     * Ids run 1 to 18 with no repeats, but not in declaration order, so getById and the
     * translation lookups must scan by id rather than use ordinal().
     */
    private final int id;

    PokemonType(String color, int drawableResId, int id) {
        this.color = color;
        this.drawableResId = drawableResId;
        this.id = id;
    }

    public final String getColor() {
        return this.color;
    }

    public final int getDrawableResId() {
        return this.drawableResId;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Static form of Companion.getType, as Kotlin callers write it.
     */
    public static final PokemonType getType(String typeName) {
        return Companion.getType(typeName);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Compares both sides lowercased under Locale.ROOT, so "Fire", "FIRE" and "fire" all give
         * FIRE whatever the device locale; any other string, including "", gives NORMAL rather
         * than failing, so a misspelt name silently counts as NORMAL.
         */
        public final PokemonType getType(String typeName) {
            Intrinsics.checkNotNullParameter(typeName, "typeName");
            for (PokemonType type : values()) {
                Locale locale = Locale.ROOT;
                String lowerName = typeName.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String lowerCase = type.name().toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                if (Intrinsics.areEqual(lowerName, lowerCase)) {
                    return type;
                }
            }
            return PokemonType.NORMAL;
        }

        /**
         * Treats the list as the defender's types. It returns one string per attacking type, in
         * values() order, so 18 entries. An empty list returns an empty list. Three or more types return
         * an empty list.
         */
        public final List<String> computeAttackedList(List<String> list) {
            Intrinsics.checkNotNullParameter(list, "defenderTypes");
            if (list.isEmpty()) {
                // Returns a shared empty list instead of a new ArrayList, so callers should not
                // add to it.
                return CollectionsKt.emptyList();
            }
            ArrayList arrayList = new ArrayList();
            if (list.size() == 1) {
                // With one defending type, the entry for each attacker is
                // defenseMap[defender][attacker], combined with Effect.Normal (the same value used
                // for absent pairings) so that both branches produce their string through times.
                PokemonType type = getType(list.get(0));
                for (PokemonType pokemonType : PokemonType.values()) {
                    Map map = PokemonType.defenseMap.get(type);
                    Effect effect = map == null ? null : (Effect) map.get(pokemonType);
                    if (effect == null) {
                        effect = Effect.Normal;
                    }
                    arrayList.add(effect.times(Effect.Normal));
                }
            } else if (list.size() == 2) {
                // With two defending types, each is looked up on its own and the two Effect values
                // are multiplied; e.g. GROUND attacking FLYING+ROCK reads NoEffect from FLYING and
                // Effective from ROCK, so that entry is NoEffect.times(Effective).
                PokemonType firstType = getType(list.get(0));
                PokemonType secondType = getType(list.get(1));
                for (PokemonType attacker : PokemonType.values()) {
                    Map firstMap = PokemonType.defenseMap.get(firstType);
                    Effect firstEffect = firstMap == null ? null : (Effect) firstMap.get(attacker);
                    if (firstEffect == null) {
                        firstEffect = Effect.Normal;
                    }
                    Map secondMap = PokemonType.defenseMap.get(secondType);
                    Effect secondEffect = secondMap == null ? null : (Effect) secondMap.get(attacker);
                    if (secondEffect == null) {
                        secondEffect = Effect.Normal;
                    }
                    arrayList.add(firstEffect.times(secondEffect));
                }
            }
            return arrayList;
        }

        /**
         * Reverse direction of computeAttackedList: the list holds the attacker's types, and each
         * entry, in values() order, is defenseMap[defender][attacker]; e.g. FIRE attacking GRASS
         * reads GRASS's map and finds Effective. Only one attacker type is handled: an empty list
         * gives an empty list, and two or more types also give an empty list because nothing is
         * added.
         */
        public final List<String> computeAttackingList(List<String> list) {
            Intrinsics.checkNotNullParameter(list, "attackerTypes");
            if (list.isEmpty()) {
                return CollectionsKt.emptyList();
            }
            ArrayList arrayList = new ArrayList();
            if (list.size() == 1) {
                PokemonType type = getType(list.get(0));
                for (PokemonType pokemonType : PokemonType.values()) {
                    Map map = PokemonType.defenseMap.get(pokemonType);
                    Effect effect = map == null ? null : (Effect) map.get(type);
                    if (effect == null) {
                        effect = Effect.Normal;
                    }
                    arrayList.add(effect.times(Effect.Normal));
                }
            }
            return arrayList;
        }

        /**
         * Linear scan over values(); an id outside 1–18, such as 0 or 19, returns NORMAL, which
         * cannot be told apart from a real lookup of id 1.
         */
        public final PokemonType getById(int i) {
            for (PokemonType pokemonType : PokemonType.values()) {
                if (pokemonType.getId() == i) {
                    return pokemonType;
                }
            }
            return PokemonType.NORMAL;
        }

        /**
         * Matches the exact, case-sensitive string that PokemonTranslations returns for each
         * type's id, querying it once per type until a hit; no match gives NORMAL.
         */
        public final PokemonType getTypeByTranslation(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            for (PokemonType pokemonType : PokemonType.values()) {
                if (Intrinsics.areEqual(name, PokemonTranslations.INSTANCE.getPokemonType(pokemonType.getId()))) {
                    return pokemonType;
                }
            }
            return PokemonType.NORMAL;
        }
    }

    /**
     * Looks up the label by id, so the text depends on PokemonTranslations' current contents
     * rather than on the constant name.
     */
    public final String getTranslation() {
        return PokemonTranslations.INSTANCE.getPokemonType(this.id);
    }

    /**
     * Treats this constant as the attacker and the list as already-resolved defending types. One
     * or two defenders follow the same lookup and multiplication as computeAttackedList, while an
     * empty list or three or more types return the string "N/A" instead of an empty result.
     */
    public final String compute(List<? extends PokemonType> list) {
        Intrinsics.checkNotNullParameter(list, "defenderTypes");
        if (list.size() == 1) {
            PokemonType pokemonType = list.get(0);
            Map map = PokemonType.defenseMap.get(pokemonType);
            Effect effect = map == null ? null : (Effect) map.get(this);
            if (effect == null) {
                effect = Effect.Normal;
            }
            return effect.times(Effect.Normal);
        } else if (list.size() != 2) {
            return "N/A";
        } else {
            PokemonType firstType = list.get(0);
            PokemonType secondType = list.get(1);
            Map firstMap = PokemonType.defenseMap.get(firstType);
            Effect firstEffect = firstMap == null ? null : (Effect) firstMap.get(this);
            if (firstEffect == null) {
                firstEffect = Effect.Normal;
            }
            Map secondMap = PokemonType.defenseMap.get(secondType);
            Effect secondEffect = secondMap == null ? null : (Effect) secondMap.get(this);
            if (secondEffect == null) {
                secondEffect = Effect.Normal;
            }
            return firstEffect.times(secondEffect);
        }
    }

    /**
     * Returns the effectiveness of the entry that belongs to this type, or "1" when none does.
     */
    public final String computeAbility(List<PokemonTypesAbility> list) {
        Intrinsics.checkNotNullParameter(list, "pokemonTypesAbilities");
        // Default returned when no entry's type equals this one, including for an empty list.
        String str = "1";
        // Every entry is examined (the first commit looked at the first only, so Thick Fat missed Ice)
        Iterator<PokemonTypesAbility> iterator = list.iterator();
        while (iterator.hasNext()) {
            PokemonTypesAbility pokemonTypesAbility = iterator.next();
            if (pokemonTypesAbility.getPokemonType() == this) {
                // Later matches overwrite earlier ones, so if the list holds several entries for
                // this type, the last one's effectiveness is returned.
                str = pokemonTypesAbility.getEffectiveness();
            }
        }
        return str;
    }

    static {
        // Runs after every constant has been constructed, which is what allows the constants to
        // serve as map keys here; each inner map lists only pairings other than Normal, e.g.
        // NORMAL as defender records just FIGHTING and GHOST.
        Effect effective = Effect.Effective;
        Effect weakEffect = Effect.WeakEffect;
        Effect noEffect = Effect.NoEffect;
        // Defending type -> (attacking type -> effectiveness); missing entries count as normal
        defenseMap = MapsKt.mapOf(
                new Pair(BUG, MapsKt.mapOf(new Pair(FIRE, effective), new Pair(GRASS, weakEffect), new Pair(FIGHTING, weakEffect),
                        new Pair(GROUND, weakEffect), new Pair(FLYING, effective), new Pair(ROCK, effective))),
                new Pair(DARK, MapsKt.mapOf(new Pair(FIGHTING, effective), new Pair(PSYCHIC, noEffect), new Pair(BUG, effective),
                        new Pair(GHOST, weakEffect), new Pair(DARK, weakEffect), new Pair(FAIRY, effective))),
                new Pair(DRAGON, MapsKt.mapOf(new Pair(FIRE, weakEffect), new Pair(WATER, weakEffect), new Pair(ELECTRIC, weakEffect),
                        new Pair(GRASS, weakEffect), new Pair(ICE, effective), new Pair(DRAGON, effective), new Pair(FAIRY, effective))),
                new Pair(ELECTRIC, MapsKt.mapOf(new Pair(ELECTRIC, weakEffect), new Pair(GROUND, effective), new Pair(FLYING, weakEffect),
                        new Pair(STEEL, weakEffect))),
                new Pair(FIRE, MapsKt.mapOf(new Pair(FIRE, weakEffect), new Pair(WATER, effective), new Pair(GRASS, weakEffect),
                        new Pair(ICE, weakEffect), new Pair(GROUND, effective), new Pair(BUG, weakEffect), new Pair(ROCK, effective),
                        new Pair(STEEL, weakEffect), new Pair(FAIRY, weakEffect))),
                new Pair(FAIRY, MapsKt.mapOf(new Pair(FIGHTING, weakEffect), new Pair(POISON, effective), new Pair(BUG, weakEffect),
                        new Pair(DRAGON, noEffect), new Pair(DARK, weakEffect), new Pair(STEEL, effective))),
                new Pair(FIGHTING, MapsKt.mapOf(new Pair(FLYING, effective), new Pair(PSYCHIC, effective), new Pair(BUG, weakEffect),
                        new Pair(ROCK, weakEffect), new Pair(DARK, weakEffect), new Pair(FAIRY, effective))),
                new Pair(FLYING, MapsKt.mapOf(new Pair(ELECTRIC, effective), new Pair(GRASS, weakEffect), new Pair(ICE, effective),
                        new Pair(FIGHTING, weakEffect), new Pair(GROUND, noEffect), new Pair(BUG, weakEffect), new Pair(ROCK, effective))),
                new Pair(GHOST, MapsKt.mapOf(new Pair(NORMAL, noEffect), new Pair(FIGHTING, noEffect), new Pair(POISON, weakEffect),
                        new Pair(BUG, weakEffect), new Pair(GHOST, effective), new Pair(DARK, effective))),
                new Pair(GRASS, MapsKt.mapOf(new Pair(FIRE, effective), new Pair(WATER, weakEffect), new Pair(ELECTRIC, weakEffect),
                        new Pair(GRASS, weakEffect), new Pair(ICE, effective), new Pair(POISON, effective), new Pair(GROUND, weakEffect),
                        new Pair(FLYING, effective), new Pair(BUG, effective))),
                new Pair(GROUND, MapsKt.mapOf(new Pair(WATER, effective), new Pair(ELECTRIC, noEffect), new Pair(GRASS, effective),
                        new Pair(ICE, effective), new Pair(POISON, weakEffect), new Pair(ROCK, weakEffect))),
                new Pair(ICE, MapsKt.mapOf(new Pair(FIRE, effective), new Pair(ICE, weakEffect), new Pair(FIGHTING, effective),
                        new Pair(ROCK, effective), new Pair(STEEL, effective))),
                new Pair(NORMAL, MapsKt.mapOf(new Pair(FIGHTING, effective), new Pair(GHOST, noEffect))),
                new Pair(POISON, MapsKt.mapOf(new Pair(GRASS, weakEffect), new Pair(FIGHTING, weakEffect), new Pair(POISON, weakEffect),
                        new Pair(GROUND, effective), new Pair(PSYCHIC, effective), new Pair(BUG, weakEffect), new Pair(FAIRY, weakEffect))),
                new Pair(PSYCHIC, MapsKt.mapOf(new Pair(FIGHTING, weakEffect), new Pair(PSYCHIC, weakEffect), new Pair(BUG, effective),
                        new Pair(GHOST, effective), new Pair(DARK, effective))),
                new Pair(ROCK, MapsKt.mapOf(new Pair(NORMAL, weakEffect), new Pair(FIRE, weakEffect), new Pair(WATER, effective),
                        new Pair(GRASS, effective), new Pair(FIGHTING, effective), new Pair(POISON, weakEffect), new Pair(GROUND, effective),
                        new Pair(FLYING, weakEffect), new Pair(STEEL, effective))),
                new Pair(STEEL, MapsKt.mapOf(new Pair(NORMAL, weakEffect), new Pair(FIRE, effective), new Pair(GRASS, weakEffect),
                        new Pair(ICE, weakEffect), new Pair(FIGHTING, effective), new Pair(POISON, noEffect), new Pair(GROUND, effective),
                        new Pair(FLYING, weakEffect), new Pair(PSYCHIC, weakEffect), new Pair(BUG, weakEffect), new Pair(ROCK, weakEffect),
                        new Pair(DRAGON, weakEffect), new Pair(STEEL, weakEffect), new Pair(FAIRY, weakEffect))),
                new Pair(WATER, MapsKt.mapOf(new Pair(FIRE, weakEffect), new Pair(WATER, weakEffect), new Pair(ELECTRIC, effective),
                        new Pair(GRASS, effective), new Pair(ICE, weakEffect), new Pair(STEEL, weakEffect))));
    }
}
