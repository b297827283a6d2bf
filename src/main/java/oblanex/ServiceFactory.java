package oblanex;

import android.content.Context;

import checks.Require;
import internal.InstanceProvider;
import internal.LazyInstance;
import platform.ContextLookup;

/**
 * Kind 0 builds a PackServiceController, 1 builds a PackInstaller, and any other value yields a
 * PackResult.
 */
public final class ServiceFactory implements InstanceProvider {
    public final int kind;


    public final InstanceProvider first;
    public final InstanceProvider second;
    public final InstanceProvider third;

    public ServiceFactory(InstanceProvider first,InstanceProvider second,InstanceProvider third,int i){
        this.kind = i;
        this.first=first;
        this.second=second;
        this.third=third;
    }

    @Override
    public final Object get() {
        switch (kind){
            case 0:
                // The first provider must itself be a ContextProvider. It is cast directly, not
                // resolved through get.
                return new PackServiceController(((ContextProvider) this.first).getContext(),
                        (PackDelegate) this.second.get(),
                        (PackResultHolder) this.third.get());
            case 1:
                return new PackInstaller((PackState) this.first.get(),
                        (PackSession) this.second.get(),
                        (PackCallbackHolder) this.third.get());
            default:
                Context context = ((ContextProvider) this.first).getContext();
                LazyInstance secondLazy = LazyInstance.of(this.second);
                LazyInstance thirdLazy = LazyInstance.of(this.third);
                // Only the chosen provider is resolved: the second when the context lookup returns
                // null, the third otherwise.
                PackResult result = (PackResult) (ContextLookup.lookup(context) == null
                        ? secondLazy.get()
                        : thirdLazy.get());

                Require.notNull(result);
                return result;
        }
    }
}
