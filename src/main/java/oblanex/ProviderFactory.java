package oblanex;

import internal.DelegateProvider;
import internal.InstanceProvider;
import internal.LazyInstance;

/**
 * Builds a new task on every get call: kind 0 gives PackTaskA, and any other value gives
 * PackTaskB.
 */
public final class ProviderFactory implements InstanceProvider {
    public final int kind;
    public final InstanceProvider first;
    public final InstanceProvider second;
    public final InstanceProvider third;
    public final InstanceProvider fourth;
    public final InstanceProvider fifth;


    public ProviderFactory(InstanceProvider first,DelegateProvider second,InstanceProvider third,InstanceProvider fourth, InstanceProvider fifth,int i){
        this.kind = i;
        this.first=first;
        this.second=second;
        this.third=third;
        this.fourth=fourth;
        this.fifth=fifth;
    }
    @Override
    public final Object get() {
        // Providers wrapped in LazyInstance are not resolved here. The others are resolved
        // immediately.
        switch (kind){
            case 0:
                return new PackTaskA((PackSession) this.first.get(),
                        LazyInstance.of(this.second),
                        LazyInstance.of(this.third),
                        (PackDelegate) this.fourth.get(),
                        (PackResultHolder) this.fifth.get());
            default:
                // Compared with PackTaskA, the third and fourth providers swap roles: the third is
                // resolved now and the fourth stays lazy.
                return new PackTaskB((PackSession) this.first.get(),
                        LazyInstance.of(this.second),
                        (PackState) this.third.get(),
                        LazyInstance.of(this.fourth),
                        (PackDelegate) this.fifth.get());
        }

    }
}
