/*
 * Acts as a two-argument Kotlin function reference to MemberDeserializer.loadFunction. invoke
 * casts its first argument to a MemberDeserializer and its second to a ProtoBuf.Function, checks
 * both are non-null and returns what loadFunction returns. getOwner, getName and getSignature
 * supply the reflection metadata that identifies the referenced member, and the single INSTANCE
 * serves every caller because the reference holds no state.
 */
package metadata.loaders;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KDeclarationContainer;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;

public final class FunctionLoader extends FunctionReference implements Function2 {
    public static final FunctionLoader INSTANCE = new FunctionLoader(2);

    @Override // kotlin.jvm.internal.CallableReference
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MemberDeserializer.class);
    }

    @Override // kotlin.jvm.internal.CallableReference
    public final String getSignature() {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }

    @Override // kotlin.jvm.internal.CallableReference
    public final String getName() {
        return "loadFunction";
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // An argument of the wrong type fails here with ClassCastException, before the null checks
        // run.
        MemberDeserializer deserializer = (MemberDeserializer) obj;
        ProtoBuf.Function function = (ProtoBuf.Function) obj2;
        Intrinsics.checkNotNullParameter(deserializer, "p0");
        Intrinsics.checkNotNullParameter(function, "p1");
        return deserializer.loadFunction(function);
    }

    public FunctionLoader(int i) {
        super(i);
    }
}
