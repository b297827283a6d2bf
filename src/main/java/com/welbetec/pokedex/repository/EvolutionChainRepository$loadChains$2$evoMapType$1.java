/*
 * Gson type token that keeps the full generic type of an Integer-to-EvolutionChain map for
 * deserialization.
 */
package com.welbetec.pokedex.repository;

import com.welbetec.pokedex.model.EvolutionChain;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class EvolutionChainRepository$loadChains$2$evoMapType$1 extends TypeToken<Map<Integer, ? extends EvolutionChain>> {
}
