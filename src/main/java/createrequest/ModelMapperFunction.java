/*
 * Acts as a one-argument Kotlin function reference whose behaviour is fixed by the kind given at
 * construction. Kind 0 maps a File through AppealsStore, kinds 1 and 2 both turn BunchRequests
 * into an item list through RequestMapper, and any other kind maps Payments through ConfigSource.
 */
package createrequest;

import app.selratra.ru.selratra.domain.models.file.File;
import app.selratra.ru.selratra.domain.models.payments.Payments;
import app.selratra.ru.selratra.domain.models.request.list.BunchRequests;

import mappers.AppealsStore;

import payments.ConfigSource;

import mappers.RequestMapper;

public final class ModelMapperFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 falls through to the
     * payments mapping.
     */
    public final int kind;

    public ModelMapperFunction(int arity, Object receiver, Class owner, String name, String signature, int kind) {
        super(arity, receiver, owner, name, signature, 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // An argument of the wrong type for this kind fails here with ClassCastException,
                // before the null check runs.
                File file = (File) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "p0");
                return AppealsStore.mapFile(file);
            case 1:
                BunchRequests requests = (BunchRequests) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requests, "p0");
                return RequestMapper.toItemList(requests);
            case 2:
                BunchRequests otherRequests = (BunchRequests) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otherRequests, "p0");
                return RequestMapper.toItemList(otherRequests);
            default:
                // Unlike the other branches, this one makes no null check before mapping.
                Payments payments = (Payments) arg;
                return ConfigSource.mapPayments(payments);
        }
    }
}
