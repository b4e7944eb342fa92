/*
 * Lets an object register its own model; the method exists only on the client side.
 */
package unnamed;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public interface ClientRegistrable {

    @SideOnly(Side.CLIENT)
    void registerModel();
}
