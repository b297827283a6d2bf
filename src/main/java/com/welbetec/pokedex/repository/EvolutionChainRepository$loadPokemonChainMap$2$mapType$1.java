/*
 * Gson type token that keeps the full generic type of an Integer-to-Integer map.
 */
package com.welbetec.pokedex.repository;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class EvolutionChainRepository$loadPokemonChainMap$2$mapType$1 extends TypeToken<Map<Integer, ? extends Integer>> {
}
