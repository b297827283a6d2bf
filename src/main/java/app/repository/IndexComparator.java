/*
 * Q casts both arguments to PokemonDex and chooses a pair to compare: the two indexes when they
 * differ, otherwise the two ids. It then returns f_2.h applied to that pair.
 */
package app.repository;

import com.welbetec.pokedex.model.PokemonDex;

import gd.f_2;
import md.e_2;
import nd.k_2;

/** Orders dex entries by index, and by id where the indexes are equal. */
public final class IndexComparator extends k_2 implements e_2 {
    /**
     * A shared instance built with 2, which goes to the k_2 constructor.
     */
    public static final IndexComparator INSTANCE = new IndexComparator(2);

    public IndexComparator(int i) {
        super(i);
    }

    @Override
    public Object Q(Object obj, Object obj2) {
        int index;
        int id;
        PokemonDex dex1 = (PokemonDex) obj;
        PokemonDex dex2 = (PokemonDex) obj2;
        if (dex1.getIndex() != dex2.getIndex()) {
            index = dex1.getIndex();
            // In this branch id holds the second entry's index, not an id.
            id = dex2.getIndex();
        } else {
            // Example: indexes 3 and 3 with ids 10 and 7 compare 10 against 7.
            index = dex1.getId();
            id = dex2.getId();
        }
        return f_2.h(index, id);
    }
}
