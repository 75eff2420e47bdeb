/*
 * Registers two numeric attributes under the bjjc namespace and attaches them to entities:
 * CPD_TIMER goes to every entity type the modification event offers, and DE_TIMER goes only to
 * EntityType.f_20532_. A Forge-bus listener copies both base values from the old player to the new
 * one whenever a player is cloned, so the timers survive the copy.
 */
package net.mcreator.bjjc.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BjjcModAttributes {
    public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "bjjc");
    /**
     * Both attributes default to 0, and their computed value is kept within 0 to 10,000,000.
     */
    public static final RegistryObject<Attribute> CPD_TIMER = REGISTRY.register("cpd_timer", () -> new RangedAttribute("attribute.bjjc.cpd_timer", 0, 0, 10000000).m_22084_(true));
    public static final RegistryObject<Attribute> DE_TIMER = REGISTRY.register("de_timer", () -> new RangedAttribute("attribute.bjjc.de_timer", 0, 0, 10000000).m_22084_(true));

    @SubscribeEvent
    public static void addAttributes(EntityAttributeModificationEvent event) {
        event.getTypes().forEach(e -> event.add(e, CPD_TIMER.get()));
        event.add(EntityType.f_20532_, DE_TIMER.get());
    }

    @Mod.EventBusSubscriber
    public static class PlayerAttributesSync {
        @SubscribeEvent
        public static void playerClone(PlayerEvent.Clone event) {
            Player oldP = event.getOriginal();
            Player newP = event.getEntity();
            // Only the base values are copied, so modifiers on the old instances are not carried
            // over. The DE_TIMER lookup depends on players having received that attribute in
            // addAttributes.
            newP.m_21051_(CPD_TIMER.get()).m_22100_((oldP.m_21051_(CPD_TIMER.get()).m_22115_()));
            newP.m_21051_(DE_TIMER.get()).m_22100_((oldP.m_21051_(DE_TIMER.get()).m_22115_()));
        }
    }
}
