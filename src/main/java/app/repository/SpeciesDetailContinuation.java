/*
 * Holds the working values of ItemRepository.loadItem between calls: a JSONObject, an a_2 source,
 * an owner repository and the strings species, type, name and url. k stores its argument in input
 * and calls loadItem with null and this object.
 */
package app.repository;

import de.a_2;
import coroutines.context.e_2;
import gd.c_2;

import org.json.JSONObject;

public final class SpeciesDetailContinuation extends c_2 {
    public ItemRepository owner;
    public Object input;
    public int label;
    public JSONObject json;
    public final ItemRepository service;
    public a_2 source;
    public String species;
    public String type;
    public String name;
    public String url;

    public SpeciesDetailContinuation(ItemRepository itemRepository, e_2 continuation) {
        super(continuation);
        service = itemRepository;
    }

    @Override
    public Object k(Object obj) {
        input = obj;
        label |= Integer.MIN_VALUE;
        return service.loadItem(null, this);
    }
}
