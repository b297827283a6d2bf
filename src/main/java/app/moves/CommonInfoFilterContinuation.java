/*
 * Filters the view model's items by a name query and publishes the result as NameDataItem entries
 * in the view model's typeFilter state flow. create builds a fresh instance bound to the same view
 * model and query, and invoke runs create and then invokeSuspend with Unit, so each run works on
 * its own instance. The body never suspends: it copies the items, narrows them if the query is not
 * blank, maps them and stores them with compareAndSet.
 */
package app.moves;

import com.welbetec.pokedex.model.CommonInfo;
import com.welbetec.pokedex.viewmodel.CommonInfoListViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import app.pokedex.commoninfo.NameDataItem;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class CommonInfoFilterContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final CommonInfoListViewModel viewModel;

    public CommonInfoFilterContinuation(CommonInfoListViewModel commonInfoListViewModel, String query, Continuation continuation) {
        super(2, continuation);
        this.viewModel = commonInfoListViewModel;
        this.query = query;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CommonInfoFilterContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CommonInfoFilterContinuation(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        MutableStateFlow observableValue;
        ArrayList dataItems;
        // If the coroutine was started with a failed result, this rethrows it before any state is
        // touched.
        ResultKt.throwOnFailure(result);
        ArrayList infoList = new ArrayList();
        CommonInfoListViewModel commonInfoListViewModel = this.viewModel;
        // Filtering works on a new list, so dropping non-matches leaves
        // commonInfoListViewModel.items unchanged.
        infoList.addAll(commonInfoListViewModel.items);
        String query = this.query;
        // Keep only entries whose name contains the query, ignoring case.
        if (!StringsKt.isBlank(query)) {
            ArrayList matches = new ArrayList();
            for (Object element : infoList) {
                CommonInfo commonInfo = (CommonInfo) element;
                String name = commonInfo.getName().toLowerCase(Locale.ROOT);
                // The query is lowercased again for each element. contains is then called with
                // ignoreCase false because both sides are already lowercase, so a query of "Sun"
                // matches a name containing "sun". A blank query, empty or only whitespace, skips
                // this block and keeps every item.
                String lowerQuery = query.toLowerCase(Locale.ROOT);
                if (StringsKt.contains(name, lowerQuery, false)) {
                    matches.add(element);
                }
            }
            infoList = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) matches);
        }
        // Publish the mapped list, retrying until the state update succeeds.
        do {
            observableValue = commonInfoListViewModel.typeFilter;
            value = observableValue.getValue();
            // The mapped list is rebuilt on each retry and sized to the item count. Each
            // NameDataItem takes the item's id and name, with null as its third value.
            dataItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(infoList, 10));
            Iterator it = infoList.iterator();
            while (it.hasNext()) {
                CommonInfo item = (CommonInfo) it.next();
                dataItems.add(new NameDataItem(item.getId(), item.getName(), null));
            }
        } while (!observableValue.compareAndSet(value, dataItems));
        return Unit.INSTANCE;
    }
}
