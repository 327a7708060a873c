/*
 * Runs two classes that work on Kotlin reflection descriptors against real descriptors built by
 * KClassImpl. ULongConstant must resolve its type to kotlin.ULong inside the module that contains
 * its own class, and MostVisibleFinder must choose among Sample's private, public and protected
 * methods. No Android runner is used, since only the JVM reflection library is involved.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;

public class KotlinReflectPartsTest {

    /**
     * Three methods that differ only in visibility, so the finder's choice can rest on nothing
     * else.
     */
    static class Sample {
        private void hidden() {
        }

        public void open() {
        }

        protected void guarded() {
        }
    }

    @Test
    public void uLongConstantFindsULongInTheModule() {
        ModuleDescriptor module = DescriptorUtils.getContainingModule(
                new KClassImpl<>(ULongConstant.class).getDescriptor());
        ULongConstant constant = new ULongConstant(5L);
        assertEquals("kotlin.ULong", DescriptorUtils.getFqName(
                constant.getType(module).getConstructor().getDeclarationDescriptor()).asString());
        assertEquals("5.toULong()", constant.toString());
    }

    @Test
    public void mostVisibleFinderPicksTheWidestVisibility() {
        KClassImpl<Sample> sample = new KClassImpl<>(Sample.class);
        List<CallableMemberDescriptor> members = new ArrayList<>();
        for (String name : new String[] {"hidden", "open", "guarded"}) {
            // Descriptors are gathered in the order hidden, open, guarded, so the public one is
            // neither the first nor the last in the list.
            members.addAll(sample.getFunctions(Name.identifier(name)));
        }
        assertEquals("open", MostVisibleFinder.findMostVisible(members).getName().asString());
    }
}
