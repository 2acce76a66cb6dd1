package app.flavor;

/* Left out with kinds 9-11 below.
import descriptors.MemberDescriptor;
import descriptors.NamedDeclaration;
import descriptors.NamedElement;
import descriptors.PropertyFactory;
*/

import app.calendar.DayViewHolder;
import okhttp3.ResponseBody;

import app.attach.sheets.AttachmentFragment;
import app.attach.sheets.CalendarDialogFragment;
import app.attach.sheets.DateRange;
import app.attach.sheets.SelectableItem;

import com.kizitonwose.calendarview.model.CalendarDay;

import enums.ThemeModeHelper;

import kotlin.Pair;
import kotlin.Unit;

import app.ui.dialog.DateUtils;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import Y0.BaseMainFragment;
import Y0.BasePresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import form.Action2;
import form.ListItemValue;
import form.Section;
import form.ValueItem2;

import app.ui.LineValue;
import app.ui.OrganizationItem;
import app.ui.SettingsItem2;

import app.ui.camera.CameraItem;

import app.payment.form.FormViewModel;
import app.payment.form.PaymentsViewModel;
import app.payment.form.PeriodViewModel;

import app.requests.details.ErrorHandlerLambda;
import app.requests.details.RequestDetailsFragment;
import app.requests.details.RequestRatingPresenter;

import ru.selratra.sdk.uikit.model.FileAttachment;

import rateapp.RateAppDelay;
import presenters.RateAppPresenter;
import presenters.RateAppResponseHandler;

import rateapp.RateAppView;

import presentation.models.ControlPresentationModel;
import presentation.models.FilePresentationModel;
import presentation.models.PaidAccrualsButtonPresentationModel;

import dialog.ArgsHolder;
import dialog.DownloadArgs;
import dialog.PdfDetailsFragment;
import dialog.PdfDetailsPresenter;

import app.selratra.biometric.BiometricEmptyParcelable;
import app.selratra.biometric.BiometricEmptyWrapper;

/*
import binding.FieldBinder;
*/

/*
import services.MarketplaceUseCase;
*/
import services.RateAppService;
import services.ReceiptsService;
import services.RequestsService;
import services.StringResources;

import realestate.RealEstateListFragment;

import realestate2.RealEstateDetailsArg;

import network.tls.UrlUtils;

/*
import paidreceipts.PayLink;
import paidreceipts.ReceiptPayload;
*/

import network.NetworkUtils;

/*
import organizations.OrganizationEntry;
*/

import P1.OrderContactsFragment;
import P1.OrderPresenter;

import P2.ReceiptListCallback;
/*
import receipts.ReceiptListPresenter;
*/
import P2.ReceiptsFragment;

/*
import items.IndexedMap;
import items.Item;
*/

import receipts2.ReceiptsPresenter;
import receipts2.ReceiptsView;

import receipts3.PaidReceiptDetailsFragment;
import receipts3.PaidReceiptPresenter;
import receipts3.PaidReceiptIdRoute;

/*
import paystate.PaymentData;
import paystate.PaymentsState;
*/

/*
import metadata.ClassKind;
*/

import settings.details.ItemArgs;
import settings.details.ItemArgsHolder;
/*
import settings.details.ItemCallback;
*/
import settings.details.SettingsDetailsFragment;

import app.selratra.ru.selratra.domain.models.marketplace.services.IconTextModel;

import values.fragment.ValuesFragment;

import settings.SettingsItemParcel;
import settings.SettingsItemWrapper;
import settings.SettingsFragment;

import presentation.videocamera.VideoCameraListFragment;
import presentation.videocamera.VideoCameraPresenter;

/*
import collections.CollectionMerger;
*/
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import app.vote.ui.VoteDetailsFragment;
import app.vote.ui.VotePresenter;

import form.ui.FormPresenter;
import form.ui.VoteFormFragment;

import payment.ui.NotificationPayload;
import payment.ui.NotificationWrapper;

import web.TokenInfo;
import web.TokenWrapper;

/* Left out with the kotlin-reflect kinds 9-11 below (see there).
import names.ClassId;
import names.FqName;
import names.Name;

import resolvers.Found;
import resolvers.MemberBinding;
import resolvers.MemberResolver;
import resolvers.ModuleLambda;
import resolvers.NotFound;
import resolvers.Request;
import resolvers.ResolveRequest;
import resolvers.Unresolved;

import javamodel.ClassLiteral;
import javamodel.Mapper;
import javamodel.ProtoMember;

import classfinder.ClassInfo;
import classfinder.ClassLoaderHolder;

import classinfo.ClassInfoFactory;

import reflect.ClassLoaderUtils;

import resolve.ResolutionContext;

import storage.LockStorage;
import storage.MemoizedValue;
import storage.StorageManager;

import declarations.ModuleDescriptor;

import classids.ModuleClassIds;

import deserialization.DescriptorResolver;

import binary.ClassBinary;

import results.MatchResult;
*/

import ru.selratra.sdk.uikit.thememanager.DarkTheme;

import repository.MarketplaceStore;
import repository.RateAppRepository;
import repository.ReceiptsRepository;
import repository.RequestFormParser;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.internal.measurement.f1_2;
import com.kizitonwose.calendarview.CalendarView;

import java.time.LocalDate;
import java.time.ZoneId;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.widget.AppCompatButton;

import app.selratra.ru.selratra.domain.models.Flavor;
import app.selratra.ru.selratra.domain.models.exception.SelratraException;
import app.selratra.ru.selratra.domain.models.paid_receipts.details.Link;
import app.selratra.ru.selratra.domain.models.rateapp.DeviceParameters;
import app.selratra.ru.selratra.domain.models.rateapp.RateAppApiModel;
import app.selratra.ru.selratra.domain.models.realestate.RealEstateAccount;
import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptAction;
import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptData;
import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptKeyValue;
import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptSummary;
import app.selratra.ru.selratra.domain.models.settings.NotificationSettingsCategory;
import app.selratra.ru.selratra.domain.models.settings.SettingsItem;
import app.selratra.ru.selratra.domain.models.settings.SettingsItemsData;
import app.selratra.ru.selratra.domain.models.settings.SettingsNotificationCategory;
import app.selratra.ru.selratra.domain.models.videocamera.VideoCameraInfo;
import app.selratra.ru.selratra.domain.models.videocamera.VideoCameraKeyValue;
import app.selratra.ru.selratra.presentation.app.BaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;

// One-argument lambda whose body is chosen by ordinal; captured and bound hold the values it closes over.
public final class DispatchLambda extends Lambda implements Function1 {
    public final int ordinal;
    public final Object captured;
    public final Object bound;

    public DispatchLambda(int ordinal, Object captured, Object bound) {
        super(1);
        this.ordinal = ordinal;
        this.captured = captured;
        this.bound = bound;
    }

    @Override
    public final Object invoke(Object it) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (ordinal) {
                case 0: {
                    boolean shortDelay = (Boolean) it;
                    RateAppPresenter rateAppPresenter = (RateAppPresenter) captured;
                    String message = (String) bound;
                    int noRating = RateAppPresenter.NO_RATING;
                    RateAppView rateAppView = (RateAppView) rateAppPresenter.getView();
                    if (rateAppView != null) {
                        // The rating view is closed before the network call, so the dialog does
                        // not wait for the response.
                        rateAppView.close();
                    }
                    // First non-loopback IPv4 address of any interface, or "" when there is none.
                    Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                    String hostAddress;
                    search:
                    {
                        // getNetworkInterfaces returns null when the device has no interfaces, and
                        // then the empty address is used.
                        if (networkInterfaces != null) {
                            ArrayList<NetworkInterface> interfaces = Collections.list(networkInterfaces);
                            // This list only collects a null for each interface that has no usable
                            // address. It is never read, and the sized constructor just presizes
                            // it to the interface count.
                            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(interfaces, 10));
                            for (NetworkInterface ni : interfaces) {
                                Enumeration<InetAddress> inetAddresses = ni.getInetAddresses();
                                if (inetAddresses != null) {
                                    InetAddress found = null;
                                    for (InetAddress address : Collections.list(inetAddresses)) {
                                        // Link-local and site-local IPv4 addresses qualify as
                                        // well. IPv6 addresses are always skipped, even when an
                                        // interface has nothing else.
                                        if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                                            found = address;
                                            break;
                                        }
                                    }
                                    if (found != null) {
                                        hostAddress = found.getHostAddress();
                                        // Leaving the labelled block here skips the fallback
                                        // below, so the empty string is used only when no
                                        // interface yields an address.
                                        break search;
                                    }
                                }
                                list.add(null);
                            }
                        }
                        hostAddress = "";
                    }
                    String manufacturer = Build.MANUFACTURER;
                    String model = Build.MODEL;
                    String release = Build.VERSION.RELEASE;
                    DeviceParameters parameters = new DeviceParameters(hostAddress, manufacturer, model, "Android", release);
                    String activity = AppUtils.getFlavorAppName();
                    String timeZone;
                    try {
                        // Any failure reading the default zone sends an empty time zone instead of
                        // stopping the request.
                        timeZone = TimeZone.getDefault().getID();
                    } catch (Exception e) {
                        timeZone = "";
                    }
                    // The literal "2.5.1" and the null rating are passed as the shown code gives
                    // them.
                    RateAppApiModel.RateAppRequest params = new RateAppApiModel.RateAppRequest(parameters, message, activity, "2.5.1", shortDelay, timeZone, null);
                    RateAppService serv = rateAppPresenter.rateAppUseCase;
                    RateAppRepository api = serv.holder;
                    rateAppPresenter.safeSubscribe(serv.observeOnMain(serv.subscribeOnIo(api.api.saveAppRating(params))), new RateAppResponseHandler(rateAppPresenter, 0), new RateAppResponseHandler(rateAppPresenter, 1));
                    // The delay is saved when the request is subscribed, not when it completes. A
                    // failed send therefore still postpones the next prompt, SHORT or LONG
                    // according to the incoming flag.
                    rateAppPresenter.saveRateAppDelay(shortDelay ? RateAppDelay.SHORT : RateAppDelay.LONG);
                    return unit;
                }
                case 1: {
                    FileAttachment attachment = (FileAttachment) it;
                    Iterator iterator = ((ArrayList) captured).iterator();
                    Object obj;
                    while (true) {
                        if (!iterator.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = iterator.next();
                        // Ids are compared with ==. If they are boxed types this compares
                        // references, so the types of FilePresentationModel.id and
                        // FileAttachment.id decide whether equal values match. No match means the
                        // click does nothing.
                        if (((FilePresentationModel) obj).id == attachment.getId()) {
                            break;
                        }
                    }
                    FilePresentationModel file = (FilePresentationModel) obj;
                    if (file != null) {
                        RequestDetailsFragment requestDetailsFragment = (RequestDetailsFragment) bound;
                        RequestRatingPresenter requestRatingPresenter = requestDetailsFragment.getPresenter();
                        Context context = requestDetailsFragment.requireContext();
                        ObjectRef fileRef = new ObjectRef();
                        String title = file.title;
                        Object existing = null;
                        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                        if (externalFilesDir != null) {
                            File[] listFiles = externalFilesDir.listFiles();
                            if (listFiles != null) {
                                for (File candidate : listFiles) {
                                    if (Intrinsics.areEqual(candidate.getName(), title)) {
                                        existing = candidate;
                                        break;
                                    }
                                }
                            }
                        }
                        // fileRef is shared with the DispatchLambda(4, ...) created below, which
                        // writes the response into fileRef.value and then opens it. It must hold
                        // the target file before the subscription starts.
                        fileRef.element = existing;
                        // A file already in the documents folder whose name equals the title is
                        // opened directly, with no network call. The name match is exact and
                        // case-sensitive, and the first match in listFiles order wins.
                        if (existing == null) {
                            // Not downloaded yet: fetch it into the documents folder, then open it.
                            File documentsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                            File target = new File(documentsDir, title);
                            // The documents folder can be null, and new File(null, title) resolves
                            // against the working directory. Comparing against an empty path in
                            // that case still gives a canonical base, so the check runs either
                            // way. A title that escapes the folder ends the branch silently, with
                            // no download and no view change.
                            if (!isInsideDirectory(documentsDir != null ? documentsDir : new File(""), target)) {
                                return unit;
                            }
                            fileRef.element = target;
                            // View state 6 is set before the download starts. Branch 4 sets view
                            // state 4 only after the copy succeeds, so on a failed copy the state
                            // stays at 6 unless the error handler changes it.
                            requestRatingPresenter.showState(6);
                            RequestsService reqv = requestRatingPresenter.requestsUseCase;
                            String url = file.url;
                            RequestFormParser ldup = reqv.repository;
                            requestRatingPresenter.safeSubscribe(reqv.wrapStream(reqv.createCachedStream(ldup.cache.getFileByUrl(ldup.lastId, ldup.lastTime, url))), new DispatchLambda(4, requestRatingPresenter, fileRef),
                                    new ErrorHandlerLambda(requestRatingPresenter, 0));
                        } else {
                            RequestDetailsFragment view = (RequestDetailsFragment) requestRatingPresenter.getView();
                            if (view != null) {
                                view.openFile((File) fileRef.element);
                            }
                        }
                    }
                    return unit;
                }
                case 2: {
                    RequestDetailsFragment requestDetailsFragment = (RequestDetailsFragment) captured;
                    PaidAccrualsButtonPresentationModel details = (PaidAccrualsButtonPresentationModel) bound;
                    long id = details.id;
                    long number = details.number;
                    // Both ids come from lazy values and may be null. They are passed to the
                    // PeriodFilter as they are.
                    Long orgId = (Long) requestDetailsFragment.orgIdLazy.getValue();
                    Long accountId = (Long) requestDetailsFragment.accountIdLazy.getValue();
                    BaseMainFragment.navigate(requestDetailsFragment, new PaidReceiptIdRoute(id, number, orgId, accountId));
                    return unit;
                }
                case 3: {
                    RequestDetailsFragment requestDetailsFragment = (RequestDetailsFragment) captured;
                    ControlPresentationModel details = (ControlPresentationModel) bound;
                    float rating = details.rating;
                    String comment = details.comment;
                    // A missing comment becomes an empty string so that showRatingDialog always
                    // receives non-null text.
                    String text = comment != null ? comment : "";
                    String save = requestDetailsFragment.getString(2131821165);
                    requestDetailsFragment.showRatingDialog(rating, text, save);
                    return unit;
                }
                case 4: {
                    ResponseBody body = (ResponseBody) it;
                    RequestRatingPresenter requestRatingPresenter = (RequestRatingPresenter) captured;
                    requestRatingPresenter.showState(4);
                    InputStream stream = body.byteStream();
                    ObjectRef holder = (ObjectRef) bound;
                    // Copies the body into the file; both streams are closed and the first error is kept.
                    try {
                        FileOutputStream output = new FileOutputStream((File) holder.element);
                        try {
                            // The catch order matters here. The output is closed with copyError
                            // attached, then rethrown. The outer catch then closes the input with
                            // that same error, so a close failure does not mask the copy failure.
                            // On success the output is closed first and the input second, at line
                            // 425.
                            kotlin.io.ByteStreamsKt.copyTo(stream, output, 8192);
                        } catch (Throwable copyError) {
                            kotlin.io.CloseableKt.closeFinally(output, copyError);
                            throw copyError;
                        }
                        // If this close throws, the outer catch still closes the input stream and
                        // rethrows the close error.
                        output.close();
                    } catch (Throwable error) {
                        kotlin.io.CloseableKt.closeFinally(stream, error);
                        throw error;
                    }
                    stream.close();
                    RequestDetailsFragment view = (RequestDetailsFragment) requestRatingPresenter.getView();
                    if (view != null) {
                        // The file is opened only after both streams have closed, so the viewer
                        // sees the fully flushed content. If the view has already detached, the
                        // saved file is left on disk unopened.
                        view.openFile((File) holder.element);
                    }
                    return unit;
                }
                case 5: {
                    Flavor flavor = (Flavor) it;
                    switch (flavor) {
                        case PIONER:
                        case INTERUYUT:
                            // Picks one of two resource ids depending on the host screen.
                            ((IntRef) captured).element = ((PdfDetailsFragment) bound).currentTheme() instanceof DarkTheme ? 2131099954 : 2131099953;
                            break;
                        default:
                            break;
                    }
                    return unit;
                }
                case 6: {
                    File file = (File) it;
                    BaseBundle bundle = (Bundle) captured;
                    bundle.putString("STATE_FILE", file.getAbsolutePath());
                    // Both the file path and the PDF page are saved, so a recreated screen can
                    // reopen the same file at the same page. The view lookup assumes the PDFView
                    // is present, and a missing view throws.
                    bundle.putInt("STATE_PDF_SCROLL", ((PDFView) ((PdfDetailsFragment) bound).findCachedViewById(2131297169)).getCurrentPage());
                    return unit;
                }
                case 7: {
                    ResponseBody body = (ResponseBody) it;
                    PdfDetailsPresenter pdfDetailsPresenter = (PdfDetailsPresenter) captured;
                    pdfDetailsPresenter.setViewState(4);
                    InputStream stream = body.byteStream();
                    File file = (File) bound;
                    // Copies the body into the file; both streams are closed and the first error is kept.
                    try {
                        FileOutputStream output = new FileOutputStream(file);
                        try {
                            kotlin.io.ByteStreamsKt.copyTo(stream, output, 8192);
                        } catch (Throwable copyError) {
                            kotlin.io.CloseableKt.closeFinally(output, copyError);
                            throw copyError;
                        }
                        output.close();
                    } catch (Throwable error) {
                        kotlin.io.CloseableKt.closeFinally(stream, error);
                        throw error;
                    }
                    stream.close();
                    // The presenter keeps the file only after a complete copy, so a failed write
                    // never leaves presenter.file pointing at a partial file.
                    pdfDetailsPresenter.file = file;
                    PdfDetailsFragment pdfDetailsFragment = (PdfDetailsFragment) pdfDetailsPresenter.getView();
                    if (pdfDetailsFragment != null) {
                        pdfDetailsFragment.showPdf(file);
                    }
                    return unit;
                }
                case 8: {
                    RealEstateAccount account = (RealEstateAccount) it;
                    RealEstateListFragment realEstateListFragment = (RealEstateListFragment) captured;
                    String name = ((ListItemValue) bound).title;
                    // The name comes from the bound list item and the id from the clicked account.
                    // Event type 2 carries both to the fragment.
                    String id = account.getGetId();
                    RealEstateDetailsArg accountArgs = new RealEstateDetailsArg(id, name);
                    BaseMainFragment.sendEvent(realEstateListFragment, new ArgsHolder(2, accountArgs));
                    return unit;
                }
                /* Left out of the build: kotlin-reflect internals copied into the app (member resolution for Java classes: accessors, nested classes and enum entries, class lookup by request); the served kotlin-reflect keeps them internal and no app screen builds these kinds.
                case 9: {
                    Name accessorName = (Name) it;
                    MemberResolver resolver = (MemberResolver) bound;
                    NamedElement element = (NamedDeclaration) captured;
                    // A name equal to the element's own name yields a field binding. Any other
                    // name merges the methods found on the class with those found on its
                    // supertypes.
                    return Intrinsics.areEqual(element.getName(), accessorName) ? FieldBinder.createBinding(element)
                            : CollectionMerger.merge(MemberResolver.findMethods(resolver, accessorName), MemberResolver.findSupertypeMethods(resolver, accessorName));
                }
                case 10: {
                    Name name = (Name) it;
                    DayHolder holder = (DayHolder) bound;
                    MemberResolver resolver = (MemberResolver) captured;
                    ModuleDescriptor owner = resolver.ownerDescriptor;
                    Object result = null;
                    // Names of nested classes go through class loading, and only other names are
                    // tried as enum entries. A name that is neither returns null.
                    if (!((Set) resolver.nestedClassNames.invoke()).contains(name)) {
                        // Not a nested class: it may be an enum entry.
                        ProtoMember field = (ProtoMember) ((Map) resolver.enumEntries.invoke()).get(name);
                        if (field != null) {
                            ResolutionContext context = (ResolutionContext) holder.javaClassLoader;
                            StorageManager storageManager = context.storageManager;
                            ModuleLambda memberNames = new ModuleLambda(resolver, 2);
                            LockStorage lockStorage = (LockStorage) storageManager;
                            // The member names are memoized under the storage manager's lock, so
                            // they are computed at most once and only when first read.
                            MemoizedValue lazyMemberNames = new MemoizedValue(lockStorage, memberNames);
                            result = PropertyFactory.create(context.storageManager, resolver.ownerDescriptor, name, lazyMemberNames,
                                    android.support.v4.media.session.a_2.A(holder, field), context.sourceFactory.createSource(field));
                        }
                    } else {
                        ClassLoaderHolder classFinder = ((ResolutionContext) holder.javaClassLoader).classFinder;
                        ClassId ownerId = ModuleClassIds.getClassId(owner);
                        ClassId nestedId = ownerId.createNestedClassId(name);
                        FqName packageFqName = nestedId.getPackageFqName();
                        // Binary names use '$' for nesting. For example, relative name
                        // "Outer.Inner" in package "a.b" is loaded as "a.b.Outer$Inner". A class
                        // in the root package gets no leading dot.
                        String relativeName = StringsKt.replace(nestedId.getRelativeClassName().asString(), '.', '$', false);
                        String className = !packageFqName.isRoot() ? packageFqName.asString() + "." + relativeName : relativeName;
                        // A class that cannot be loaded leaves the result null instead of
                        // throwing.
                        Class loaded = ClassLoaderUtils.tryLoadClass(classFinder.classLoader, className);
                        ClassLiteral javaClass;
                        if (loaded != null) {
                            javaClass = new ClassLiteral(loaded);
                        } else {
                            javaClass = null;
                        }
                        if (javaClass != null) {
                            MemberBinding binding = new MemberBinding(holder, owner, javaClass, null);
                            result = binding;
                        }
                    }
                    return result;
                }
                case 11: {
                    Request request = (Request) it;
                    DayHolder holder = (DayHolder) bound;
                    ResolutionContext context = (ResolutionContext) holder.javaClassLoader;
                    ResolveRequest resolveRequest = (ResolveRequest) captured;
                    MemberDescriptor memberDescriptor = resolveRequest.descriptor;
                    FqName packageFqName = memberDescriptor.packageFqName;
                    Name requestName = request.name;
                    ClassId classId = new ClassId(packageFqName, requestName);
                    ClassLiteral javaClass = request.javaClass;
                    MatchResult match;
                    // A request that carries its own class is loaded by that class's name.
                    // Otherwise the finder looks it up by package plus request name. Both paths
                    // give null when nothing is found.
                    if (javaClass != null) {
                        ClassLoaderHolder kotlinClassFinder = context.kotlinClassFinder;
                        String className = javaClass.getFqName().asString();
                        Class loaded = ClassLoaderUtils.tryLoadClass(kotlinClassFinder.classLoader, className);
                        if (loaded != null) {
                            ClassInfo info = ClassInfoFactory.create(loaded);
                            if (info != null) {
                                match = new MatchResult(2, info);
                            } else {
                                match = null;
                            }
                        } else {
                            match = null;
                        }
                    } else {
                        match = context.kotlinClassFinder.findKotlinClass(classId);
                    }
                    ClassInfo classInfo;
                    if (match != null) {
                        classInfo = (ClassInfo) match.value;
                    } else {
                        classInfo = null;
                    }
                    ClassId foundId;
                    if (classInfo != null) {
                        foundId = Mapper.getClassId(classInfo.javaClass);
                    } else {
                        foundId = null;
                    }
                    Object result = null;
                    // Only top-level, non-local classes are looked up here.
                    if (foundId == null || foundId.relativeClassName.parent().isRoot() && !foundId.isLocal) {
                        f1_2 lookup;
                        if (classInfo != null) {
                            // Binary data that is present but not a plain class counts as
                            // Unresolved, and that ends with a null result without any further
                            // fallback.
                            if ((ClassKind) classInfo.header.kind != ClassKind.CLASS) {
                                lookup = Unresolved.UNRESOLVED;
                            } else {
                                DescriptorResolver descriptorResolver = ((ResolutionContext) resolveRequest.componentContext.javaClassLoader).descriptorResolver;
                                ClassBinary classData = descriptorResolver.readClassData(classInfo);
                                ModuleDescriptor descriptor;
                                if (classData == null) {
                                    descriptor = null;
                                } else {
                                    descriptor = descriptorResolver.getComponents().classDeserializer.deserializeClass(Mapper.getClassId(classInfo.javaClass), classData);
                                }
                                if (descriptor != null) {
                                    lookup = new Found(descriptor);
                                } else {
                                    lookup = NotFound.NOT_FOUND;
                                }
                            }
                        } else {
                            lookup = NotFound.NOT_FOUND;
                        }
                        if (lookup instanceof Found) {
                            result = ((Found) lookup).descriptor;
                        } else if (!(lookup instanceof Unresolved)) {
                            if (!(lookup instanceof NotFound)) {
                                // Found, Unresolved and NotFound are the only expected outcomes.
                                // Anything else fails loudly.
                                throw new NoWhenBranchMatchedException();
                            }
                            if (javaClass == null) {
                                ClassLoaderHolder classFinder = context.classFinder;
                                FqName classPackage = classId.getPackageFqName();
                                String relativeName = StringsKt.replace(classId.getRelativeClassName().asString(), '.', '$', false);
                                String className = !classPackage.isRoot() ? classPackage.asString() + "." + relativeName : relativeName;
                                Class loaded = ClassLoaderUtils.tryLoadClass(classFinder.classLoader, className);
                                if (loaded != null) {
                                    javaClass = new ClassLiteral(loaded);
                                } else {
                                    javaClass = null;
                                }
                            }
                            FqName javaFqName;
                            if (javaClass != null) {
                                javaFqName = javaClass.getFqName();
                            } else {
                                javaFqName = null;
                            }
                            // A Java class binding is produced only when the class sits directly
                            // in the package being resolved. A class in a subpackage, or one in
                            // the root package, gives null.
                            if (javaFqName != null && !javaFqName.isRoot() && javaFqName.parent().equals(memberDescriptor.packageFqName)) {
                                MemberBinding binding = new MemberBinding(holder, memberDescriptor, javaClass, null);
                                result = binding;
                            }
                        }
                    }
                    return result;
                }
                */
                /* Left out: no caller builds kind 12, and the pay state it stores (paystate.PaymentsState, PaymentData, ReceiptsPresenter.state) is in no file.
                case 12: {
                    PaymentsState state = (PaymentsState) it;
                    ReceiptsPresenter receiptsPresenter = (ReceiptsPresenter) captured;
                    // The state is stored first and then read back, so pendingAction is the state
                    // that was just set. It is null only when the incoming state is null, and in
                    // that case line 637 has already thrown.
                    receiptsPresenter.state = state;
                    boolean canPay = true;
                    PaymentsViewModel viewModel = state.data.viewModel;
                    // The pay button is enabled only when a view model exists, the sum exceeds
                    // 0.0001 and the form asks for the button. The threshold treats tiny
                    // floating-point leftovers as zero.
                    if (viewModel == null || !(((Number) viewModel.form.sum.second).doubleValue() > 0.0001) || !state.data.viewModel.form.showPayBtn) {
                        canPay = false;
                    }
                    PaymentsState pendingAction = receiptsPresenter.state;
                    if (pendingAction != null) {
                        PaymentData data = pendingAction.data;
                        if (data != null) {
                            PaymentsViewModel viewModel2 = data.viewModel;
                            if (viewModel2 != null) {
                                ((Function2) bound).invoke(viewModel2, canPay);
                            }
                        }
                    }
                    return unit;
                }
                */
                case 13: {
                    PaymentsViewModel viewModel = (PaymentsViewModel) it;
                    BasePresenter receiptsPresenter = (ReceiptsPresenter) captured;
                    ReceiptsView receiptsView = (ReceiptsView) receiptsPresenter.getView();
                    if (receiptsView != null) {
                        receiptsView.showLoading(false);
                    }
                    Unit receiptsValue;
                    if (viewModel != null) {
                        FormViewModel form = viewModel.form;
                        ReceiptData receiptData = (ReceiptData) bound;
                        ReceiptsView receiptsView2 = (ReceiptsView) receiptsPresenter.getView();
                        if (receiptsView2 != null) {
                            String period = receiptData != null ? receiptData.getPeriod() : null;
                            String paymentAmount = receiptData != null ? receiptData.getPaymentAmount() : null;
                            if (period != null) {
                                // The period is replaced only when it converts to a month-year
                                // value, and the existing list of choices is kept.
                                String monthYear = DateUtils.toMonthYear(period);
                                if (monthYear != null && form != null) {
                                    Object values = form.period.values;
                                    form.period = new PeriodViewModel(monthYear, (List) values);
                                }
                            }
                            String replaceAll;
                            if (paymentAmount != null) {
                                // The amount is normalized before parsing, for example "1 234,50"
                                // becomes "1234.50" and parses as 1234.5. An empty or missing
                                // amount sets the sum to 0.0. An amount that does not parse leaves
                                // the existing sum unchanged.
                                replaceAll = StringsKt.replace(StringsKt.replace(paymentAmount, " ", "", false), ",", ".", false);
                            } else {
                                replaceAll = null;
                            }
                            if (replaceAll != null && replaceAll.length() > 0) {
                                Number parseNumber = StringsKt.toDoubleOrNull(replaceAll);
                                if (parseNumber != null) {
                                    double amount = parseNumber.doubleValue();
                                    if (form != null) {
                                        Object sumTitle = form.sum.getFirst();
                                        Double sumValue = amount;
                                        form.sum = new Pair<>(sumTitle, sumValue);
                                    }
                                }
                            } else if (form != null) {
                                Object sumTitle = form.sum.getFirst();
                                Double sumValue = 0.0;
                                form.sum = new Pair<>(sumTitle, sumValue);
                            }
                            NotificationPayload payload = new NotificationPayload(viewModel, null, period, paymentAmount, 64);
                            BaseMainFragment.navigate(receiptsView2, new NotificationWrapper(payload));
                            receiptsValue = unit;
                        } else {
                            receiptsValue = null;
                        }
                    } else {
                        receiptsValue = null;
                    }
                    // The error is reported when either the view model or the view is missing, and
                    // in that case no navigation happens.
                    if (receiptsValue == null) {
                        Object companion = SelratraException.Companion;
                        BaseApp app = BaseApp.instance;
                        String errorMessage = StringResources.getString(2131821048, "BaseApp.instance.getStri\u2026ing.payment_is_lost_data)");
                        // The 0 and 2 arguments and the null are passed to SelratraException exactly
                        // as shown.
                        receiptsPresenter.onBaseError(new SelratraException(errorMessage, 0, 2, null));
                    }
                    return unit;
                }
                /* Left out: no caller builds kind 14, and the marketplace organization entry and use case it reads (organizations.OrganizationEntry, services.MarketplaceUseCase) are in no file.
                case 14: {
                    OrganizationItem organizationItem = (OrganizationItem) it;
                    Iterator iterator = ((Iterable) captured).iterator();
                    Object obj;
                    while (true) {
                        if (!iterator.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = iterator.next();
                        // Organization ids are compared as strings, because the list item carries
                        // its id in text form.
                        if (Intrinsics.areEqual(String.valueOf(((OrganizationEntry) obj).id), organizationItem.itemId)) {
                            break;
                        }
                    }
                    OrganizationEntry entry = (OrganizationEntry) obj;
                    if (entry != null) {
                        OrderContactsFragment orderContactsFragment = (OrderContactsFragment) bound;
                        OrderPresenter orderPresenter = orderContactsFragment.getOrderPresenter();
                        IconTextModel iconTextModel = orderContactsFragment.mainCategory;
                        String str3 = iconTextModel != null ? iconTextModel.text : null;
                        if (str3 == null) {
                            str3 = "";
                        }
                        orderPresenter.marketplaceUseCase.setServiceSelected(entry.id, str3, false);
                        String str4 = orderContactsFragment.type;
                        // For every type except "contacts_with_description", the button's enabled
                        // state follows whether any service is selected under the main category.
                        // An absent category is looked up with an empty string.
                        if (!str4.equals("contacts_with_description")) {
                            OrderPresenter orderPresenter2 = orderContactsFragment.getOrderPresenter();
                            IconTextModel iconTextModel2 = orderContactsFragment.mainCategory;
                            String str5 = iconTextModel2 != null ? iconTextModel2.text : null;
                            if (str5 == null) {
                                str5 = "";
                            }
                            MarketplaceUseCase marketplaceUseCase = orderPresenter2.marketplaceUseCase;
                            MarketplaceStore store = marketplaceUseCase.store;
                            boolean needSel = !store.selectionDao.getServiceSelected(str5).isEmpty();
                            ((AppCompatButton) orderContactsFragment.findViewCached(2131296455)).setEnabled(needSel);
                        }
                    }
                    return unit;
                }
                */
                case 15: {
                    ReceiptSummary receipt = (ReceiptSummary) it;
                    Iterable list3 = receipt.getActions();
                    Action2 action = (Action2) captured;
                    Object obj = null;
                    for (Object candidate : list3) {
                        // Only the first action whose info equals the action id is used. A
                        // matching action without data is ignored.
                        if (Intrinsics.areEqual(((ReceiptAction) candidate).getActionInfo(), action.id)) {
                            obj = candidate;
                            break;
                        }
                    }
                    ReceiptAction receiptAction = (ReceiptAction) obj;
                    if (receiptAction != null) {
                        ReceiptsFragment receiptsFragment = (ReceiptsFragment) bound;
                        ReceiptData data3 = receiptAction.getData();
                        if (data3 != null) {
                            ((P2.ReceiptsPresenter) receiptsFragment.getPresenter()).presentData(data3);
                        }
                    }
                    return unit;
                }
                case 16: {
                    SelectableItem selectedItem = (SelectableItem) it;
                    Iterator iterator = ((List) captured).iterator();
                    Object obj = null;
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (Intrinsics.areEqual(((ReceiptKeyValue) candidate).getTitle(), selectedItem.text)) {
                            obj = candidate;
                            break;
                        }
                    }
                    ReceiptKeyValue receiptKeyValue = (ReceiptKeyValue) obj;
                    if (receiptKeyValue != null) {
                        P2.ReceiptsPresenter receiptListPresenter = (P2.ReceiptsPresenter) ((ReceiptsFragment) bound).getPresenter();
                        // Ordinal 17 here is the ReceiptValueLambda's own selector. The view state
                        // updates before the year is fetched.
                        receiptListPresenter.updateViewState(new LambdaDispatcher(receiptListPresenter, receiptKeyValue, 17, false));
                        ReceiptsFragment receiptsFragment2 = (ReceiptsFragment) receiptListPresenter.getView();
                        if (receiptsFragment2 != null) {
                            // Year selection is marked busy before the request. Branch 17 clears
                            // it again.
                            receiptsFragment2.refreshYearSelection(true);
                        }
                        ReceiptsService reqv2 = receiptListPresenter.service;
                        String year = receiptKeyValue.getValue();
                        ReceiptsRepository apiHandler = reqv2.repository;
                        // Callbacks 3 and 4 handle success and error respectively for the year
                        // request.
                        receiptListPresenter.safeSubscribe(reqv2.applySchedulers(reqv2.applyDefaults(apiHandler.api.getReceiptsByYear(year))), new ReceiptListCallback(receiptListPresenter, 3), new ReceiptListCallback(receiptListPresenter, 4));
                    }
                    return unit;
                }
                case 17: {
                    PaymentsViewModel viewModel = (PaymentsViewModel) it;
                    ReceiptData receiptData = (ReceiptData) bound;
                    BasePresenter receiptListPresenter = (P2.ReceiptsPresenter) captured;
                    ReceiptsFragment receiptsFragment3 = (ReceiptsFragment) receiptListPresenter.getView();
                    if (receiptsFragment3 != null) {
                        receiptsFragment3.refreshYearSelection(false);
                    }
                    ReceiptsFragment receiptsFragment4 = (ReceiptsFragment) receiptListPresenter.getView();
                    if (receiptsFragment4 != null) {
                        String period2 = receiptData != null ? receiptData.getPeriod() : null;
                        String paymentAmount2 = receiptData != null ? receiptData.getPaymentAmount() : null;
                        if (period2 != null) {
                            String monthYear2 = DateUtils.toMonthYear(period2);
                            if (monthYear2 != null && viewModel != null) {
                                FormViewModel form = viewModel.form;
                                if (form != null) {
                                    Object values = form.period.values;
                                    form.period = new PeriodViewModel(monthYear2, (List) values);
                                }
                            }
                        }
                        String replaceAll2 = null;
                        if (paymentAmount2 != null) {
                            replaceAll2 = StringsKt.replace(StringsKt.replace(paymentAmount2, " ", "", false), ",", ".", false);
                        }
                        if (replaceAll2 != null && replaceAll2.length() > 0) {
                            Number parseNumber2 = StringsKt.toDoubleOrNull(replaceAll2);
                            if (parseNumber2 != null) {
                                double amount = parseNumber2.doubleValue();
                                if (viewModel != null) {
                                    FormViewModel form = viewModel.form;
                                    if (form != null) {
                                        Object sumTitle = form.sum.getFirst();
                                        Double sumValue = amount;
                                        form.sum = new Pair<>(sumTitle, sumValue);
                                    }
                                }
                            }
                        } else if (viewModel != null) {
                            FormViewModel form = viewModel.form;
                            if (form != null) {
                                Object sumTitle = form.sum.getFirst();
                                Double sumValue = 0.0;
                                form.sum = new Pair<>(sumTitle, sumValue);
                            }
                        }
                        NotificationPayload payload = new NotificationPayload(viewModel, null, period2, paymentAmount2, 64);
                        BaseMainFragment.navigate(receiptsFragment4, new NotificationWrapper(payload));
                    }
                    return unit;
                }
                /* Left out: no caller builds kind 18 or 19, and they read protobuf enum maps (items.IndexedMap) and a paid-receipt pay link (paidreceipts.ReceiptPayload, showOfferAgreement) that are in no file.
                case 18: {
                    int id4 = ((Number) it).intValue();
                    IndexedMap indexedMap = (IndexedMap) captured;
                    Item item;
                    if (indexedMap != null) {
                        item = (Item) indexedMap.map.get(id4);
                        if (item != null) {
                            return item;
                        }
                    }
                    Item[] fallback = (Item[]) bound;
                    // A missing map, or an id the map lacks, falls back to the array. For example,
                    // with a 3-item array ids 0 to 2 index it and -1 or 3 give Item.DEFAULT.
                    if (id4 >= 0 && id4 <= fallback.length - 1) {
                        item = fallback[id4];
                    } else {
                        item = Item.DEFAULT;
                    }
                    return item;
                }
                case 19: {
                    PaidReceiptDetailsFragment paidReceiptDetailsFragment = (PaidReceiptDetailsFragment) captured;
                    ReceiptPayload receiptPayload = (ReceiptPayload) bound;
                    PayLink payLink = receiptPayload.link;
                    String url;
                    if (payLink != null) {
                        url = payLink.url;
                    } else {
                        url = null;
                    }
                    // A missing link becomes an empty URL before normalizing. Event 0 is sent
                    // before the offer agreement is shown.
                    String str6 = UrlUtils.normalize(url != null ? url : "");
                    PayLink payLink2 = receiptPayload.link;
                    String linkName = payLink2 != null ? payLink2.name : null;
                    DownloadArgs downloadArgs = new DownloadArgs(12, str6, linkName, null);
                    BaseMainFragment.sendEvent(paidReceiptDetailsFragment, new ArgsHolder(0, downloadArgs));
                    paidReceiptDetailsFragment.showOfferAgreement(receiptPayload);
                    return unit;
                }
                */
                case 20: {
                    String html = (String) it;
                    Link link = (Link) bound;
                    PaidReceiptDetailsFragment fragment = (PaidReceiptDetailsFragment) ((PaidReceiptPresenter) captured).getView();
                    if (fragment != null) {
                        String url = link.getUrl();
                        String returnUrl = link.getReturnUrl();
                        TokenInfo tokenInfo = new TokenInfo(url, html, returnUrl, false);
                        BaseMainFragment.navigate(fragment, new TokenWrapper(tokenInfo));
                    }
                    return unit;
                }
                /* Left out: no caller builds kind 21, and the settings-details callback it uses (ItemCallback, SettingsDetailsFragment.findMatchingItem) is in no file; the details screen switches its items itself.
                case 21: {
                    SettingsItem2 switchItem = (SettingsItem2) it;
                    SettingsDetailsFragment settingsDetailsFragment = (SettingsDetailsFragment) captured;
                    SettingsItemsData itemsData = (SettingsItemsData) bound;
                    // The enable and disable actions are checked independently, so when both are
                    // set the matching item receives both callbacks, enable first.
                    if (settingsDetailsFragment.getArg().enableAction != null) {
                        SettingsDetailsFragment.findMatchingItem(itemsData, switchItem, new ItemCallback(settingsDetailsFragment, switchItem, 1));
                    }
                    if (settingsDetailsFragment.getArg().disableAction != null) {
                        SettingsDetailsFragment.findMatchingItem(itemsData, switchItem, new ItemCallback(settingsDetailsFragment, switchItem, 0));
                    }
                    return unit;
                }
                */
                case 22: {
                    ValueItem2 valueItem = (ValueItem2) it;
                    Iterator iterator = ((ArrayList) captured).iterator();
                    Object obj;
                    while (true) {
                        if (!iterator.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = iterator.next();
                        if (Intrinsics.areEqual(((SettingsItem) obj).getId(), valueItem.itemId)) {
                            break;
                        }
                    }
                    SettingsItem settingItem = (SettingsItem) obj;
                    if (settingItem != null) {
                        ValuesFragment valuesFragment = (ValuesFragment) bound;
                        switch (settingItem.getId()) {
                            // The paper-receipts case builds the same ItemArgs as the default path
                            // below. The theme id only sends event 3 and does not navigate.
                            case "refusal_of_paper_receipts": {
                                ItemArgs args = new ItemArgs(settingItem, null);
                                BaseMainFragment.navigate(valuesFragment, new ItemArgsHolder(args));
                                return unit;
                            }
                            case "pin_code_protection_id": {
                                BiometricEmptyParcelable parcelable = new BiometricEmptyParcelable();
                                BaseMainFragment.navigate(valuesFragment, new BiometricEmptyWrapper(parcelable));
                                return unit;
                            }
                            case "notification_settings": {
                                SettingsItemParcel args2 = new SettingsItemParcel(settingItem);
                                BaseMainFragment.navigate(valuesFragment, new SettingsItemWrapper(args2));
                                return unit;
                            }
                            case "app_theme_changing_id":
                                BaseMainFragment.sendEvent(valuesFragment, new ArgsHolder(3));
                                return unit;
                            default:
                                break;
                        }
                        ItemArgs args3 = new ItemArgs(settingItem, null);
                        BaseMainFragment.navigate(valuesFragment, new ItemArgsHolder(args3));
                    }
                    return unit;
                }
                case 23: {
                    LineValue lineValue = (LineValue) it;
                    Iterable categories = (List) bound;
                    SettingsFragment settingsFragment = (SettingsFragment) captured;
                    Context context2 = settingsFragment.getContext();
                    // When the context is missing or the device is offline, the tap is ignored
                    // with no message.
                    if (context2 != null ? NetworkUtils.isOnline(context2) : false) {
                        ArrayList their = new ArrayList<>();
                        // Notifications from all categories are flattened into one list so that
                        // the first matching id, in category order, is found.
                        for (NotificationSettingsCategory category : (Iterable<NotificationSettingsCategory>) categories) {
                            CollectionsKt.addAll(their, category.getNotifications());
                        }
                        Iterator iterator = their.iterator();
                        Object obj;
                        while (true) {
                            if (!iterator.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = iterator.next();
                            if (Intrinsics.areEqual(((NotificationSettingsCategory.Notification) obj).getId(), lineValue.id)) {
                                break;
                            }
                        }
                        NotificationSettingsCategory.Notification notification = (NotificationSettingsCategory.Notification) obj;
                        if (notification != null) {
                            String id6 = notification.getId();
                            String str7 = notification.getTitle();
                            // The category that contains this notification.
                            Object owner = null;
                            for (Object candidate : categories) {
                                List<NotificationSettingsCategory.Notification> notifications = ((NotificationSettingsCategory) candidate).getNotifications();
                                boolean contains = false;
                                if (!(notifications == null || notifications.isEmpty())) {
                                    for (NotificationSettingsCategory.Notification other : notifications) {
                                        if (Intrinsics.areEqual(other.getId(), notification.getId())) {
                                            contains = true;
                                            break;
                                        }
                                    }
                                }
                                if (contains) {
                                    owner = candidate;
                                    break;
                                }
                            }
                            NotificationSettingsCategory notificationCategory = (NotificationSettingsCategory) owner;
                            NotificationSettingsCategory.Category category2;
                            String categoryId;
                            if (notificationCategory != null && (category2 = notificationCategory.getCategory()) != null) {
                                categoryId = category2.getId();
                            } else {
                                categoryId = null;
                            }
                            // A notification without a category is given an empty category id
                            // rather than null.
                            String idCategory = categoryId != null ? categoryId : "";
                            SettingsNotificationCategory settingItem2 = new SettingsNotificationCategory(id6, str7, idCategory);
                            ItemArgs args4 = new ItemArgs(null, settingItem2);
                            BaseMainFragment.navigate(settingsFragment, new ItemArgsHolder(args4));
                            return unit;
                        }
                        return unit;
                    }
                    return unit;
                }
                case 24: {
                    Section section = (Section) it;
                    Iterator iterator = ((List) captured).iterator();
                    Object obj;
                    while (true) {
                        if (!iterator.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = iterator.next();
                        if (Intrinsics.areEqual(((VideoCameraInfo) obj).getId(), section.id)) {
                            break;
                        }
                    }
                    VideoCameraInfo videoCameraInfo = (VideoCameraInfo) obj;
                    if (videoCameraInfo != null) {
                        VideoCameraListFragment videoCameraListFragment = (VideoCameraListFragment) bound;
                        VideoCameraInfo.Image image = !videoCameraInfo.getImages().isEmpty()
                                ? (VideoCameraInfo.Image) videoCameraInfo.getImages().get(0) : null;
                        VideoCameraKeyValue infoId = videoCameraInfo.getInfoId();
                        String name3;
                        // The camera's info value is preferred as the title, and the camera's own
                        // value is used when it is missing. Only the first image is passed, or
                        // null when there are none.
                        if (infoId == null || (name3 = infoId.getValue()) == null) {
                            name3 = videoCameraInfo.getValue();
                        }
                        CameraItem cameraItem = new CameraItem(name3, videoCameraInfo, image, null);
                        BaseMainFragment.sendEvent(videoCameraListFragment, new ArgsHolder(4, cameraItem));
                    }
                    return unit;
                }
                case 25: {
                    Throwable error = (Throwable) it;
                    ((VideoCameraPresenter) captured).onBaseError(error);
                    ((Function1) bound).invoke(error);
                    return unit;
                }
                case 26: {
                    DayViewHolder dayHolder = (DayViewHolder) bound;
                    CalendarDialogFragment calendarDialog = (CalendarDialogFragment) captured;
                    Date startDate = calendarDialog.getArgs().minDate;
                    CalendarDay calendarDay = (CalendarDay) dayHolder.day;
                    LocalDate localDate = calendarDay.getDate();
                    // The start date is converted in the system zone, so the cutoff day follows
                    // the device's time zone.
                    LocalDate local2 = startDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
                    // Days before the start date cannot be picked.
                    if (localDate.compareTo(local2) >= 0) {
                        switch (ThemeModeHelper.resolveMode(calendarDialog.getArgs().mode)) {
                            case 0: {
                                // Range selection: set the begin, then the end, then start over.
                                CalendarDay selectedDay = (CalendarDay) dayHolder.day;
                                LocalDate day = selectedDay.getDate();
                                DateRange dateRange = calendarDialog.getDateRange();
                                CalendarDay begin = dateRange.begin;
                                update:
                                {
                                    if (begin != null) {
                                        // For example, with the begin on day 10 and no end:
                                        // picking day 8 moves the begin to 8, picking day 12 sets
                                        // the end to 12, and picking day 10 itself changes
                                        // nothing. Once both ends are set, any later pick starts a
                                        // new range.
                                        if (dateRange.end != null || day.compareTo(begin.getDate()) >= 0) {
                                            if (dateRange.end == null) {
                                                CalendarDay currentBegin = dateRange.begin;
                                                if (day.compareTo(currentBegin != null ? currentBegin.getDate() : null) > 0) {
                                                    dateRange.end = selectedDay;
                                                    break update;
                                                }
                                            }
                                            if (dateRange.begin != null && dateRange.end != null) {
                                                dateRange.end = null;
                                                dateRange.begin = selectedDay;
                                            }
                                        } else {
                                            dateRange.begin = selectedDay;
                                        }
                                    } else {
                                        dateRange.begin = selectedDay;
                                    }
                                }
                                CalendarView calendarView = calendarDialog.calendarView;
                                // The whole calendar is redrawn after any range change.
                                calendarView.notifyCalendarChanged();
                                break;
                            }
                            case 1: {
                                CalendarDay selectedDay = (CalendarDay) dayHolder.day;
                                calendarDialog.setPendingDay(calendarDialog.getSelectedDay());
                                calendarDialog.setSelectedDay(selectedDay);
                                CalendarView calendarView2 = calendarDialog.calendarView;
                                // Both the new and the previous day are redrawn, so the old
                                // selection clears. previousDay is reset afterwards, so it only
                                // holds a value during this call.
                                calendarView2.notifyDayChanged(selectedDay);
                                CalendarDay calendarDay4 = calendarDialog.getPendingDay();
                                if (calendarDay4 != null) {
                                    CalendarView calendarView3 = calendarDialog.calendarView;
                                    calendarView3.notifyDayChanged(calendarDay4);
                                }
                                calendarDialog.setPendingDay(null);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                    return unit;
                }
                case 27: {
                    SelectableItem selectedItem = (SelectableItem) it;
                    AttachmentFragment attachmentFragment = (AttachmentFragment) bound;
                    Iterator iterator = ((ArrayList) captured).iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((SelectableItem) iterator.next()).text, selectedItem.text)) {
                            break;
                        }
                        index++;
                    }
                    // The position is the first item whose text matches, or -1 when none does. The
                    // index is stored before handleAction runs, so the handler can read it.
                    attachmentFragment.pendingRequestCode = index;
                    AttachmentFragment.handleAction(attachmentFragment, index);
                    return unit;
                }
                case 28: {
                    ResponseBody body = (ResponseBody) it;
                    VotePresenter votePresenter = (VotePresenter) captured;
                    votePresenter.showState(4);
                    InputStream stream = body.byteStream();
                    ObjectRef holder = (ObjectRef) bound;
                    // Copies the body into the file; both streams are closed and the first error is kept.
                    try {
                        FileOutputStream output = new FileOutputStream((File) holder.element);
                        try {
                            kotlin.io.ByteStreamsKt.copyTo(stream, output, 8192);
                        } catch (Throwable copyError) {
                            kotlin.io.CloseableKt.closeFinally(output, copyError);
                            throw copyError;
                        }
                        output.close();
                    } catch (Throwable error) {
                        kotlin.io.CloseableKt.closeFinally(stream, error);
                        throw error;
                    }
                    stream.close();
                    VoteDetailsFragment fragment2 = (VoteDetailsFragment) votePresenter.getView();
                    if (fragment2 != null) {
                        // This is the same copy-then-close sequence as branch 4. The file goes to
                        // the vote details view, and the extra argument is passed as null.
                        fragment2.openFile((File) holder.element, null);
                    }
                    return unit;
                }
                default: {
                    ResponseBody body = (ResponseBody) it;
                    FormPresenter formPresenter = (FormPresenter) captured;
                    formPresenter.setViewState(4);
                    InputStream stream = body.byteStream();
                    ObjectRef holder = (ObjectRef) bound;
                    // Copies the body into the file; both streams are closed and the first error is kept.
                    try {
                        FileOutputStream output = new FileOutputStream((File) holder.element);
                        try {
                            kotlin.io.ByteStreamsKt.copyTo(stream, output, 8192);
                        } catch (Throwable copyError) {
                            kotlin.io.CloseableKt.closeFinally(output, copyError);
                            throw copyError;
                        }
                        output.close();
                    } catch (Throwable error) {
                        kotlin.io.CloseableKt.closeFinally(stream, error);
                        throw error;
                    }
                    stream.close();
                    VoteFormFragment fragment3 = (VoteFormFragment) formPresenter.getView();
                    if (fragment3 != null) {
                        // The default branch covers every ordinal not listed above. It expects an
                        // ErrorBody and a FormPresenter, and any other ordinal fails with a
                        // ClassCastException at the first cast. The finished file is shared rather
                        // than opened.
                        fragment3.shareFile((File) holder.element);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Every branch runs inside this try, so a checked IOException from a copy, a close or
            // a canonical-path lookup reaches the caller as the original exception. Nothing is
            // wrapped or logged here.
            throw rethrow(thrown);
        }
    }

    // Whether the file lies below the given directory once both paths are resolved.
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        // Both paths are canonical, so ".." segments and symbolic links are resolved before the
        // prefix test. A title such as "../x" therefore resolves outside the directory and the
        // method returns false. getCanonicalPath can throw IOException, and the caller rethrows it
        // unchanged through rethrow.
        String base = dir.getCanonicalPath();
        // Appending the separator keeps a sibling from passing as inside: with base "/a/docs",
        // "/a/docs2/x" does not start with "/a/docs/". A base that already ends in the separator,
        // such as the root "/", is used as it stands so it does not become "//".
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return file.getCanonicalPath().startsWith(prefix);
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and is erased at runtime, so the original throwable leaves
        // the method as it is, neither wrapped nor copied. The declared RuntimeException return
        // type exists only so that callers can write "throw rethrow(x)" and satisfy the compiler.
        // The method itself never returns.
        throw (T) thrown;
    }
}
