/*
 * Holds the working state of PokemonDetailRepository.loadPokemonDetail between calls: the
 * JSONObject, a PokemonDex, an index and lists of abilities, forms, moves, stats, types,
 * encounters and evolutions.
 */
package app.repository;

import com.welbetec.pokedex.model.PokemonDex;

import coroutines.context.e_2;
import gd.c_2;

import java.util.List;

import org.json.JSONObject;

public final class DexEntryBuildContinuation extends c_2 {
    public List abilities;
    public int flags;
    public List forms;
    public JSONObject json;
    public int index;
    public Object input;
    public List moves;
    public PokemonDex dex;
    public List stats;
    public List types;
    public PokemonDetailRepository source;
    public List encounters;
    public List evolutions;
    public final PokemonDetailRepository service;

    public DexEntryBuildContinuation(PokemonDetailRepository pokemonDetailRepository, e_2 continuation) {
        super(continuation);
        service = pokemonDetailRepository;
    }

    @Override
    public Object k(Object obj) {
        input = obj;
        // Here the step bits are kept in flags; k sets its top bit before calling
        // loadPokemonDetail(0, this).
        flags |= Integer.MIN_VALUE;
        return service.loadPokemonDetail(0, this);
    }
}
