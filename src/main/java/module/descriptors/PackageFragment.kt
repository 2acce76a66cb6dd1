/*
 * Defines an abstract package fragment descriptor for one module and fully qualified name, with no
 * annotations and no source element. Visitors are routed to visitPackageFragmentDescriptor, and
 * the descriptor prints as fixed text that is built once.
 */
package module.descriptors

import org.jetbrains.kotlin.descriptors.DeclarationDescriptorVisitor
import org.jetbrains.kotlin.descriptors.ModuleDescriptor
import org.jetbrains.kotlin.descriptors.PackageFragmentDescriptor
import org.jetbrains.kotlin.descriptors.SourceElement
import org.jetbrains.kotlin.descriptors.annotations.Annotations
import org.jetbrains.kotlin.name.FqName

abstract class PackageFragment(
    module: ModuleDescriptor,
    override val fqName: FqName,
) : PackageFragmentBase(module, Annotations.EMPTY, fqName.shortNameOrSpecial(), SourceElement.NO_SOURCE),
    PackageFragmentDescriptor {
    /**
     * Built once at construction, so toString keeps the module's text as it was then, for example
     * "package a.b of " plus that module text.
     */
    val sourceElement: String = "package $fqName of $module"

    final override fun getModule(): ModuleDescriptor {
        return super.getModule() as ModuleDescriptor
    }

    final override fun <R, D> accept(
        visitor: DeclarationDescriptorVisitor<R, D>,
        data: D,
    ): R {
        return visitor.visitPackageFragmentDescriptor(this, data)
    }

    public override fun getSource(): SourceElement {
        return SourceElement.NO_SOURCE
    }

    public override fun toString(): String {
        return sourceElement
    }
}
