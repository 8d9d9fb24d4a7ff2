/*
 * Registers a netherite-material chestplate on the shared item register, and cancels every damage
 * event for a player who wears it in the chest slot.
 */
package quavavik;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = ArmorBreaker.MODID)
public class ArmorBreakerArmor {

    public static final RegistryObject<Item> QUAVAVIK_CHESTPLATE =
        ArmorBreaker.ITEMS.register("quavavik_chestplate",
            () -> new ArmorItem(ArmorMaterials.NETHERITE,
                ArmorItem.Type.CHESTPLATE,
                new Item.Properties()));

    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {
        LivingEntity target = event.getEntity();

        // Only players are covered; other entities wearing the chestplate still take damage.
        // Cancelling the LivingDamageEvent means the amount is never applied to the player's
        // health.
        if (!(target instanceof Player player)) return;

        // 自分の胸部がアーマーブレーカーでない場合は無視
        if (player.m_6844_(EquipmentSlot.CHEST).m_41720_() !=
            QUAVAVIK_CHESTPLATE.get()) return;

        // 完全無効化
        event.setCanceled(true);
    }
}
