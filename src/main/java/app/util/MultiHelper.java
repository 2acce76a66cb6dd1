package app.util;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;

import app.attach.sheets.DialogArgs2;
import app.attach.sheets.KeyInputDialogFragment;
import app.attach.sheets.NoOpAction;
import androidx.core.os.BundleKt;
import kotlin.collections.CollectionsKt;
import payments.ConfigSource;
// import app.digest.DigestHolder;
// import extras.CopiedExtras;
// import app.http.HttpProtocol;
// import app.inject.InstanceProvider;
// import app.io.DataBuffer;
// import app.kinds.FunctionKind;
// import app.kinds.VersionedKind;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
// import app.loaders.Loader;
// import app.loaders.LoaderFactory;
// import app.loaders.MultiLoaderFactory;
// import app.loaders.SourceUrl;
// import app.loaders.WrappingLoader;
import kotlin.Pair;
// import app.modules.ModuleSelection;
// import app.modules.ModuleSelector;
// import app.modules.ModuleVersions;
// import app.names.QualifiedName;
import kotlin.text.StringsKt;
// import app.pools.PoolFactory;
import payment.history.UserMapperViewModel;
// import app.viewmodels.DefaultViewModel;

// import com.bumptech.glide.manager.f;
// import com.google.gson.internal.l_2;

import java.io.EOFException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public final class MultiHelper implements javax.inject.Provider {
   public static MultiHelper instance;
   public final int kind;

   public MultiHelper(int kind) {
      this.kind = kind;
   }

   /* Left out of the build: OkHttp's Platform ALPN helpers (protocol names, ALPN bytes); the served OkHttp builds them and nothing in the app calls them.
   // Protocol strings of the given protocols, HTTP/1.0 left out
   public static ArrayList protocolNames(List protocols) {
      Intrinsics.checkNotNullParameter(protocols, "protocols");
      Iterable all = (Iterable)protocols;
      Collection filtered = (Collection)(new ArrayList());
      Iterator iterator = all.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         if ((HttpProtocol)item != HttpProtocol.HTTP_1_0) {
            filtered.add(item);
         }
      }

      Iterable kept = (Iterable)((List)filtered);
      Collection names = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(kept, 10)));
      Iterator keptIterator = kept.iterator();

      while(keptIterator.hasNext()) {
         names.add(((HttpProtocol)keptIterator.next()).value);
      }

      return (ArrayList)names;
   }

   // Each protocol name written as a length byte followed by its text
   public static byte[] toAlpnBytes(List protocols) throws EOFException {
      Intrinsics.checkNotNullParameter(protocols, "protocols");
      DataBuffer buffer = new DataBuffer();
      Iterator iterator = ((ArrayList)protocolNames(protocols)).iterator();

      while(iterator.hasNext()) {
         String name = (String)iterator.next();
         buffer.writeByte(name.length());
         buffer.writeUtf8(name);
      }

      return buffer.readByteArray(buffer.size);
   }
   */

   public static void showInputDialog(FragmentManager manager, DialogArgs2 args, Function1 callback) {
      NoOpAction action = NoOpAction.NO_OP_5;
      KeyInputDialogFragment dialog = new KeyInputDialogFragment(action, callback);
      dialog.setArguments(BundleKt.bundleOf(new Pair("arg_value", args)));
      dialog.show(manager, "InputDialogFragment");
   }

   public static boolean isDalvik() {
      return "Dalvik".equals(System.getProperty("java.vm.name"));
   }

   /* Left out of the build: kotlin-reflect's FunctionClassKind.parseClassName (not served as source); nothing in the app calls it.
   // Finds the kind whose package matches and whose prefix starts the name; the rest of the name must be a decimal number
   public static VersionedKind parseVersionedEntry(String name, QualifiedName packageFqName) {
      Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
      FunctionKind[] kinds = FunctionKind.values();
      byte start = 0;
      int count = kinds.length;
      int index = 0;

      FunctionKind match;
      while(true) {
         if (index >= count) {
            match = null;
            break;
         }

         match = kinds[index];
         if (Intrinsics.areEqual(match.packageName, packageFqName) && StringsKt.startsWith(name, match.prefix, false)) {
            break;
         }

         ++index;
      }

      if (match != null) {
         String suffix = name.substring(match.prefix.length());
         Intrinsics.checkNotNullExpressionValue(suffix, "this as java.lang.String).substring(startIndex)");
         Integer number;
         if (suffix.length() == 0) {
            number = null;
         } else {
            int length = suffix.length();
            int value = start;
            int position = 0;

            while(true) {
               if (position < length) {
                  // Subtracting 48 maps '0'..'9' to 0..9; any other char falls outside 0..9.
                  int digit = suffix.charAt(position) - 48;
                  if (!(0 <= digit && digit < 10)) {
                     number = null;
                     break;
                  }

                  int next = value * 10 + digit;
                  ++position;
                  value = next;
                  continue;
               }

               Integer boxed = value;
               number = boxed;
               break;
            }
         }

         if (number != null) {
            return new VersionedKind(match, number);
         }
      }

      return null;
   }
   */
/* Left out of the build: library interface members (Glide's lifecycle hook, lifecycle's ViewModelProvider.Factory and CreationExtras factory, Play services' DynamiteModule version policy, Glide's ModelLoaderFactory); the served libraries build them and nothing in the app reaches them through this class.

   @Override
   public void a(FragmentActivity activity) {
   }

   @Override
   public ViewModel create(Class modelClass) {
      return new DefaultViewModel();
   }

   @Override
   public ModuleSelection select(Context context, String moduleId, ModuleVersions versions) {
      ModuleSelection selection = new ModuleSelection();
      selection.firstVersion = versions.getFirstVersion(context, moduleId);
      int second = versions.getSecondVersion(context, moduleId, true);
      selection.secondVersion = second;
      int first = selection.firstVersion;
      // If only the first is 0, the comparison below decides.
      if (first == 0) {
         first = 0;
         if (second == 0) {
            selection.choice = 0;
            return selection;
         }
      }

      if (first >= second) {
         selection.choice = -1;
         return selection;
      }

      selection.choice = 1;
      return selection;
   }

   @Override
   public Loader build(MultiLoaderFactory factory) {
      // Wraps the factory's SourceUrl to InputStream loader.
      return new WrappingLoader(factory.build(SourceUrl.class, InputStream.class), 1);
   }

   @Override
   public ViewModel g(Class modelClass, CopiedExtras extras) {
      // Extras are ignored; the result is the same as c.
      return this.c(modelClass);
   }

*/
   @Override
   public Object get() {
      Object value;
      switch (this.kind) {
         case 4:
            value = new ConfigSource();
            break;
         default:
            value = new UserMapperViewModel();
      }

      return value;
   }

   /* Left out of the build: a Gson ObjectConstructor (TreeMap/ArrayList) and Glide's SHA-256 digest pool factory, library internals; nothing in the app reaches them through this class.
   @Override
   public Object p0() {
      Object value;
      switch (this.kind) {
         case 13:
            value = new TreeMap();
            break;
         default:
            value = new ArrayList();
      }

      return value;
   }

   @Override
   public Object create() {
      try {
         return new DigestHolder(MessageDigest.getInstance("SHA-256"));
      } catch (NoSuchAlgorithmException e) {
         // SHA-256 is a required algorithm on Java platforms, so this wraps a failure that should
         // not occur.
         throw new RuntimeException(e);
      }
   }
   */
}
