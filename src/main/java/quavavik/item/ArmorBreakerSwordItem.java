/*
 * A sword that, on each hit, adds a -1000 additive modifier under one fixed UUID to the target's
 * `Attributes.f_22284_` attribute and stores an expiry game time in the target's persistent data.
 * A static per-tick handler removes that modifier once the stored time is reached. When the
 * attacker is a player and `m_6084_` holds for the target, the sword also calls `m_6469_` with
 * `Float.MAX_VALUE`.
 */
package quavavik.item;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import quavavik.ArmorBreaker;

@Mod.EventBusSubscriber(modid = ArmorBreaker.MODID)
public class ArmorBreakerSwordItem extends SwordItem {

    /**
     * One fixed UUID is shared by the add and both removals, so each of them acts on the same
     * single modifier.
     */
    public static final UUID ARMOR_DEBUFF_ID = UUID.fromString("f3b1a2c0-1234-4abc-9def-000000000001");
    /**
     * At the game's usual 20 ticks per second this is 5 seconds.
     */
    public static final int DEBUFF_DURATION_TICKS = 100;

    public ArmorBreakerSwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        AttributeInstance armorAttr = target.m_21051_(Attributes.f_22284_);
        if (armorAttr != null) {
            // Replace any previous debuff, then record the game time at which it expires
            armorAttr.m_22120_(ARMOR_DEBUFF_ID);
            AttributeModifier debuff = new AttributeModifier(
                    ARMOR_DEBUFF_ID, "quavavik_sword_debuff", -1000.0,
                    AttributeModifier.Operation.ADDITION);
            armorAttr.m_22118_(debuff);
            // A hit at game time 2000 stores 2100. A later hit overwrites the value, so the
            // duration counts from the most recent hit.
            target.getPersistentData().m_128356_("quavavik_expire",
                    target.m_9236_().m_46467_() + DEBUFF_DURATION_TICKS);
        }

        // A player's hit finishes off the target
        if (attacker instanceof Player player && target.m_6084_()) {
            DamageSource executeSource = player.m_269291_().m_269075_(player);
            target.m_6469_(executeSource, Float.MAX_VALUE);
        }

        // The parent result is returned only after the debuff and the damage have been applied.
        return super.m_7579_(stack, target, attacker);
    }

    // Ends the debuff once the stored game time is reached
    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity target = event.getEntity();
        CompoundTag data = target.getPersistentData();
        // This runs for every living entity each tick. The key check comes first, so entities that
        // were never hit stop there. Using `>=` means the modifier is still cleared if the exact
        // tick is passed.
        if (data.m_128441_("quavavik_expire") && target.m_9236_().m_46467_() >= data.m_128454_("quavavik_expire")) {
            target.m_21051_(Attributes.f_22284_).m_22120_(ARMOR_DEBUFF_ID);
            // Removing the key ends these checks until the next hit.
            data.m_128473_("quavavik_expire");
        }
    }
}
