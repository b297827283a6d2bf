package com.welbetec.pokedex.model;

import ad.e_2;

import bd.q_2;
import bd.t_2;

import com.welbetec.pokedex.R;

import gd.f_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.download.state.PokemonTranslations;

/**
 * Type ids run 1..18 in a different order from the declarations, so an id is never an ordinal (BUG
 * has id 7, ordinal 0). Lists built from values() follow the declaration order.
 */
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

    private static final Map<PokemonType, Map<PokemonType, Effect>> defenseMap;
    public static final Companion Companion = new Companion(null);
    private final String color;
    private final int drawableResId;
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

    public static final class Companion {
        private Companion() {
        }

        public Companion(nd.f_2 defaultConstructorMarker) {
            this();
        }

        /**
         * Matches the type's constant name without regard to case, using Locale.ROOT so the result
         * does not depend on the device locale. Any unknown name silently becomes NORMAL.
         */
        public final PokemonType getType(String typeName) {
            f_2.f("typeName", typeName);
            for (PokemonType type : values()) {
                Locale locale = Locale.ROOT;
                String lowerName = typeName.toLowerCase(locale);
                f_2.e("this as java.lang.String).toLowerCase(Locale.ROOT)", lowerName);
                String lowerCase = type.name().toLowerCase(locale);
                f_2.e("this as java.lang.String).toLowerCase(Locale.ROOT)", lowerCase);
                if (f_2.a(lowerName, lowerCase)) {
                    return type;
                }
            }
            return PokemonType.NORMAL;
        }

        /**
         * Treats the list as the defender's types. It returns one string per attacking type, in
         * values() order, so 18 entries. An empty list returns q_2.k. Three or more types return
         * an empty list.
         */
        public final List<String> computeAttackedList(List<String> list) {
            f_2.f("defenderTypes", list);
            if (list.isEmpty()) {
                return q_2.k;
            }
            ArrayList arrayList = new ArrayList();
            if (list.size() == 1) {
                PokemonType type = getType(list.get(0));
                for (PokemonType pokemonType : PokemonType.values()) {
                    // defenseMap is keyed by defender first, then attacker. A type with no entry
                    // counts as Normal.
                    Map map = PokemonType.defenseMap.get(type);
                    Effect effect = map == null ? null : (Effect) map.get(pokemonType);
                    if (effect == null) {
                        effect = Effect.Normal;
                    }
                    arrayList.add(effect.times(Effect.Normal));
                }
            } else if (list.size() == 2) {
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
                    // For two types, the results are combined with times. For example, with
                    // defenders GRASS and STEEL and attacker FIRE, both lookups give Effective, so
                    // the entry is Effective.times(Effective).
                    arrayList.add(firstEffect.times(secondEffect));
                }
            }
            return arrayList;
        }

        /**
         * Treats the single list entry as the attacker and produces one result per defending type.
         * Only a list of exactly one type is handled; two or more types give an empty list.
         */
        public final List<String> computeAttackingList(List<String> list) {
            f_2.f("attackerTypes", list);
            if (list.isEmpty()) {
                return q_2.k;
            }
            ArrayList arrayList = new ArrayList();
            if (list.size() == 1) {
                PokemonType type = getType(list.get(0));
                for (PokemonType pokemonType : PokemonType.values()) {
                    // The lookup order is the reverse of computeAttackedList: the defender comes
                    // from the loop and the attacker is fixed.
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
         * Unknown ids fall back to NORMAL instead of failing.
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
         * Needs an exact, case-sensitive match against the translated name. A mismatch gives
         * NORMAL, so the result depends on the translation currently loaded.
         */
        public final PokemonType getTypeByTranslation(String name) {
            f_2.f("name", name);
            for (PokemonType pokemonType : PokemonType.values()) {
                if (f_2.a(name, PokemonTranslations.INSTANCE.getPokemonType(pokemonType.getId()))) {
                    return pokemonType;
                }
            }
            return PokemonType.NORMAL;
        }
    }

    public final String getTranslation() {
        return PokemonTranslations.INSTANCE.getPokemonType(this.id);
    }

    /**
     * Here this is the attacker and the list holds the defenders. An empty list, or one with more
     * than two types, gives "N/A", whereas the companion methods give a list in those cases.
     */
    public final String compute(List<? extends PokemonType> list) {
        f_2.f("defenderTypes", list);
        if (list.size() == 1) {
            PokemonType pokemonType = list.get(0);
            Map map = PokemonType.defenseMap.get(pokemonType);
            Effect effect = map == null ? null : (Effect) map.get(this);
            if (effect == null) {
                effect = Effect.Normal;
            }
            // Multiplying by Normal keeps the single-type result in the same string form as the
            // two-type case.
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
     * Returns "1" unless the first entry belongs to this type. A matching entry later in the list
     * is ignored.
     */
    public final String computeAbility(List<PokemonTypesAbility> list) {
        f_2.f("pokemonTypesAbilities", list);
        String str = "1";
        // Only the first entry of the list is examined
        Iterator<PokemonTypesAbility> iterator = list.iterator();
        if (iterator.hasNext()) {
            PokemonTypesAbility pokemonTypesAbility = iterator.next();
            if (pokemonTypesAbility.getPokemonType() == this) {
                str = pokemonTypesAbility.getEffectiveness();
            }
        }
        return str;
    }

    static {
        // Enum constants are initialised before this block runs, so every key and value used below
        // already exists.
        Effect effective = Effect.Effective;
        Effect weakEffect = Effect.WeakEffect;
        Effect noEffect = Effect.NoEffect;
        // Defending type -> (attacking type -> effectiveness); missing entries count as normal
        defenseMap = t_2.a1(
                new e_2(BUG, t_2.a1(new e_2(FIRE, effective), new e_2(GRASS, weakEffect), new e_2(FIGHTING, weakEffect),
                        new e_2(GROUND, weakEffect), new e_2(FLYING, effective), new e_2(ROCK, effective))),
                new e_2(DARK, t_2.a1(new e_2(FIGHTING, effective), new e_2(PSYCHIC, noEffect), new e_2(BUG, effective),
                        new e_2(GHOST, weakEffect), new e_2(DARK, weakEffect), new e_2(FAIRY, effective))),
                new e_2(DRAGON, t_2.a1(new e_2(FIRE, weakEffect), new e_2(WATER, weakEffect), new e_2(ELECTRIC, weakEffect),
                        new e_2(GRASS, weakEffect), new e_2(ICE, effective), new e_2(DRAGON, effective), new e_2(FAIRY, effective))),
                new e_2(ELECTRIC, t_2.a1(new e_2(ELECTRIC, weakEffect), new e_2(GROUND, effective), new e_2(FLYING, weakEffect),
                        new e_2(STEEL, weakEffect))),
                new e_2(FIRE, t_2.a1(new e_2(FIRE, weakEffect), new e_2(WATER, effective), new e_2(GRASS, weakEffect),
                        new e_2(ICE, weakEffect), new e_2(GROUND, effective), new e_2(BUG, weakEffect), new e_2(ROCK, effective),
                        new e_2(STEEL, weakEffect), new e_2(FAIRY, weakEffect))),
                new e_2(FAIRY, t_2.a1(new e_2(FIGHTING, weakEffect), new e_2(POISON, effective), new e_2(BUG, weakEffect),
                        new e_2(DRAGON, noEffect), new e_2(DARK, weakEffect), new e_2(STEEL, effective))),
                new e_2(FIGHTING, t_2.a1(new e_2(FLYING, effective), new e_2(PSYCHIC, effective), new e_2(BUG, weakEffect),
                        new e_2(ROCK, weakEffect), new e_2(DARK, weakEffect), new e_2(FAIRY, effective))),
                new e_2(FLYING, t_2.a1(new e_2(ELECTRIC, effective), new e_2(GRASS, weakEffect), new e_2(ICE, effective),
                        new e_2(FIGHTING, weakEffect), new e_2(GROUND, noEffect), new e_2(BUG, weakEffect), new e_2(ROCK, effective))),
                new e_2(GHOST, t_2.a1(new e_2(NORMAL, noEffect), new e_2(FIGHTING, noEffect), new e_2(POISON, weakEffect),
                        new e_2(BUG, weakEffect), new e_2(GHOST, effective), new e_2(DARK, effective))),
                new e_2(GRASS, t_2.a1(new e_2(FIRE, effective), new e_2(WATER, weakEffect), new e_2(ELECTRIC, weakEffect),
                        new e_2(GRASS, weakEffect), new e_2(ICE, effective), new e_2(POISON, effective), new e_2(GROUND, weakEffect),
                        new e_2(FLYING, effective), new e_2(BUG, effective))),
                new e_2(GROUND, t_2.a1(new e_2(WATER, effective), new e_2(ELECTRIC, noEffect), new e_2(GRASS, effective),
                        new e_2(ICE, effective), new e_2(POISON, weakEffect), new e_2(ROCK, weakEffect))),
                new e_2(ICE, t_2.a1(new e_2(FIRE, effective), new e_2(ICE, weakEffect), new e_2(FIGHTING, effective),
                        new e_2(ROCK, effective), new e_2(STEEL, effective))),
                new e_2(NORMAL, t_2.a1(new e_2(FIGHTING, effective), new e_2(GHOST, noEffect))),
                new e_2(POISON, t_2.a1(new e_2(GRASS, weakEffect), new e_2(FIGHTING, weakEffect), new e_2(POISON, weakEffect),
                        new e_2(GROUND, effective), new e_2(PSYCHIC, effective), new e_2(BUG, weakEffect), new e_2(FAIRY, weakEffect))),
                new e_2(PSYCHIC, t_2.a1(new e_2(FIGHTING, weakEffect), new e_2(PSYCHIC, weakEffect), new e_2(BUG, effective),
                        new e_2(GHOST, effective), new e_2(DARK, effective))),
                new e_2(ROCK, t_2.a1(new e_2(NORMAL, weakEffect), new e_2(FIRE, weakEffect), new e_2(WATER, effective),
                        new e_2(GRASS, effective), new e_2(FIGHTING, effective), new e_2(POISON, weakEffect), new e_2(GROUND, effective),
                        new e_2(FLYING, weakEffect), new e_2(STEEL, effective))),
                new e_2(STEEL, t_2.a1(new e_2(NORMAL, weakEffect), new e_2(FIRE, effective), new e_2(GRASS, weakEffect),
                        new e_2(ICE, weakEffect), new e_2(FIGHTING, effective), new e_2(POISON, noEffect), new e_2(GROUND, effective),
                        new e_2(FLYING, weakEffect), new e_2(PSYCHIC, weakEffect), new e_2(BUG, weakEffect), new e_2(ROCK, weakEffect),
                        new e_2(DRAGON, weakEffect), new e_2(STEEL, weakEffect), new e_2(FAIRY, weakEffect))),
                new e_2(WATER, t_2.a1(new e_2(FIRE, weakEffect), new e_2(WATER, weakEffect), new e_2(ELECTRIC, effective),
                        new e_2(GRASS, effective), new e_2(ICE, weakEffect), new e_2(STEEL, weakEffect))));
    }
}
