package app.flavor

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.selratra.ru.selratra.R
import news2.CaseDispatchLambda
/* Left out with kinds 1 and 3-6 below: OkHttp and kotlin-reflect internals copied into the app (see there).
import descriptors.ClassModel
import deserialization.DeserializedScope
import errors.ReflectionInternalError
*/
import dialog.PdfDetailsFragment as FileViewerFragment
/*
import javamodel.JavaMethodModel
*/
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
/*
import messages.AbstractMessageParser
import messages.MessageParser
*/
import okhttp3.CertificatePinner as CertPinner
import okhttp3.Handshake as HandshakeInfo
import okhttp3.Address as TargetAddress
import app.pass.form.PassFormPresenter as PassesPresenter
import app.pass.form.ResultCallback
/*
import reflection.ReflectedClass
import reflection.ReflectedClassType
import reflection.ReflectionUtils
import resolve.LazyMemberScope
import resolve.MemberResolveTask
*/
import ru.selratra.sdk.uikit.view.InfoActionView
/*
import serialization.ProtocolComponents
import storage.LazyValue
import storage.LockingStorageManager
*/
import ru.selratra.sdk.uikit.thememanager.Theme as AppTheme
/*
import types.KotlinTypeModel
import typing.TypeAttributes
*/
import util.collections.ViewExtensions as ViewHelpers
import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import java.security.cert.Certificate
import java.security.cert.X509Certificate

/**
 * Zero-argument function object; [label] selects which body [invoke] runs.
 */
class SwitchLambda : Lambda<Any?>, Function0<Any?> {
    /**
     * Chooses the branch of invoke; the constructors set it once and it never changes, so a single
     * instance always runs the same body.
     */
    val label: Int
    val receiver: Any?
    val argument: Any?
    val payload: Any?

    constructor(receiver: Any?, argument: Any?, payload: Any?, label: Int) : super(0) {
        this.label = label
        this.receiver = receiver
        this.argument = argument
        this.payload = payload
    }

    /**
     * Fixes label at 7, which matches no explicit branch, so invoke always runs the else branch
     * that loads passes.
     */
    constructor(presenter: PassesPresenter, payload: String, argument: Function1<*, *>) : super(0) {
        this.label = 7
        this.receiver = presenter
        this.payload = payload
        this.argument = argument
    }

    /**
     * Each branch casts receiver, argument and payload to the types it expects; a label built with
     * other types throws ClassCastException here.
     */
    override fun invoke(): Any? {
        return when (label) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as Ref.ObjectRef<Any?>).element = AppUtils.resolveLinkColor(argument as AppTheme, payload as String)
                Unit
            }

            /* Left out of the build: OkHttp internals copied into the app (CertificatePinner's certificate chain cleaner); the served library keeps them internal and no app screen builds this kind.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                var certificates = argument as List<Certificate>
                val chainCleaner = (receiver as CertPinner).chainCleaner
                if (chainCleaner != null) {
                    // When the pinner has a chain cleaner, payload serves as the host and the list
                    // it returns replaces the peer chain; without one the chain is used as given.
                    certificates = chainCleaner.clean(certificates, payload as String)
                }
                // Every element must be an X509Certificate, or the cast throws.
                certificates.map { it as X509Certificate }
            }
            */

            2 -> {
                val fragment = receiver as FileViewerFragment
                val infoActionView = fragment.findCachedViewById(R.id.infoActionView) as InfoActionView
                // The info view is hidden before the launch is attempted, so it stays hidden even
                // when the launch fails.
                ViewHelpers.setShown(infoActionView, false, false, 6)
                val uri = argument as Uri
                val mimeType = payload as String
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    intent.setDataAndType(uri, mimeType)
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(2131820795), Toast.LENGTH_LONG).show()
                }
                Unit
            }

            /* Left out of the build: OkHttp internals copied into the app (CertificatePinner's certificate chain cleaner); the served library keeps them internal and no app screen builds this kind.
            3 -> {
                // This branch requires a chain cleaner; when the pinner has none it throws
                // NullPointerException.
                val chainCleaner = (receiver as CertPinner).chainCleaner!!
                val certificates = (argument as HandshakeInfo).peerCertificates
                chainCleaner.clean(certificates, (payload as TargetAddress).url.host)
            }
            */

            /* Left out of the build: kotlin-reflect internals copied into the app (lazy member scopes, protobuf parsing, reflected supertypes); the served library keeps them internal and no app screen builds this kind.
            4 -> {
                val scope = receiver as LazyMemberScope
                val storageManager = scope.context.components.storageManager
                val task = MemberResolveTask(scope, argument as JavaMethodModel, payload as TypeAttributes)
                // The task only runs through the LazyValue, under the scope's storage manager,
                // which must be a LockingStorageManager or the cast fails.
                LazyValue(storageManager as LockingStorageManager, task)
            }

            5 -> {
                val parser = receiver as MessageParser
                val stream = argument as ByteArrayInputStream
                val extensionRegistry =
                    ((payload as DeserializedScope).context.components as ProtocolComponents).extensionRegistry
                (parser as AbstractMessageParser).parse(stream, extensionRegistry)
            }

            6 -> {
                val classType = argument as ReflectedClassType
                val owner = payload as ReflectedClass
                val classifier = (receiver as KotlinTypeModel).typeConstructor().declaredClassifier()
                if (classifier !is ClassModel) {
                    throw ReflectionInternalError("Supertype not a class: $classifier")
                }
                val superClass = ReflectionUtils.toJavaClass(classifier)
                    ?: throw ReflectionInternalError("Unsupported superclass of $classType: $classifier")
                val jClass = owner.jClass
                val genericSuperclass: Type
                // A superclass match takes the generic superclass; otherwise the class is looked
                // up among the interfaces, and genericInterfaces is read at that same index.
                if (jClass.superclass == superClass) {
                    genericSuperclass = jClass.genericSuperclass
                } else {
                    val index = jClass.interfaces.indexOf(superClass)
                    // Not found as either superclass or interface means Java reflection disagrees
                    // with the type model, so this throws instead of returning a wrong type.
                    if (index < 0) {
                        throw ReflectionInternalError("No superclass of $classType in Java reflection for $classifier")
                    }
                    genericSuperclass = jClass.genericInterfaces[index]
                }
                genericSuperclass
            }
            */

            else -> {
                val presenter = receiver as PassesPresenter
                // Pagination stays off until this load settles, so a second page request cannot
                // start while this one runs.
                presenter.page.isPaginationAvailable = false
                val passUseCase = presenter.passUseCase
                val id = payload as String
                val page = presenter.page
                // The limit and offset are read from the page at call time, so the request uses
                // the page position as it is now.
                val limit = page.limit
                val offset = page.offset
                val baseFlow = passUseCase.wrapStream(
                    passUseCase.createCachedStream(
                        passUseCase.repository.api.getPassNotes(id, limit, offset)
                    )
                )
                presenter.safeSubscribe(
                    baseFlow,
                    CaseDispatchLambda(6, presenter, argument as Function1<*, *>),
                    ResultCallback(1, 1)
                )
                Unit
            }
        }
    }
}
