/*
 * Registers a sword, a chestplate, a torch block with its item, and a creative tab, and wires
 * events around the sword. A sword hit ends the target outright: two monolith classes from another
 * mod go through that mod's helper by reflection, the dragon has its health zeroed and is moved to
 * a new phase, and anything else is zeroed and handed a damage source. On the end of each tick, a
 * player holding the sword also clears barrier flags on nearby invader monoliths and removes
 * monoliths within close range.
 */
package quavavik;

import com.mojang.logging.LogUtils;

import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.enderdragon.phases.EnderDragonPhase;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

import quavavik.item.ArmorBreakerSwordItem;

@Mod(ArmorBreaker.MODID)
public class ArmorBreaker {
    public static final String MODID = "quavavik";
    private static final Logger LOGGER = LogUtils.getLogger();

    // アイテムを登録するためのDeferredRegister
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    // 攻撃した対象を即死させるダイヤ剣の登録
    public static final RegistryObject<Item> QUAVAVIK_SWORD = ITEMS.register("quavavik_sword", () -> new ArmorBreakerSwordItem(
        Tiers.DIAMOND,
        1,
        -2.4F,
        new Item.Properties()) {
        // The extra work only runs when m_5776_() on the target's level is false, which is the
        // flag the onSoulRemove log prints as isClientSide. Every path ends in the superclass
        // call, and its result is returned unchanged.
        @Override
        public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
            if (target.m_9236_().m_5776_()) {
                return super.m_7579_(stack, target, attacker);
            }

            LOGGER.info("hurtEnemy発動 対象クラス={}", target.getClass().getName());

            // Monoliths are matched by exact fully qualified class name rather than instanceof, so
            // this class needs no compile-time link to the other mod, and subclasses of those
            // entities do not match.
            String className = target.getClass().getName();
            boolean isTrialMonolith = className.equals("io.github.kosianodangoo.trialmonolith.common.entity.trialmonolith.TrialMonolithEntity");
            boolean isInvaderMonolith = className.equals("io.github.kosianodangoo.trialmonolith.common.entity.invadermonolith.InvaderMonolithEntity");

            if (isTrialMonolith || isInvaderMonolith) {
                // リフレクションでEntityHelperクラスを取得
                try {
                    Class<?> helperClass = Class.forName("io.github.kosianodangoo.trialmonolith.common.helper.EntityHelper");
                    Method onSoulRemove = helperClass.getMethod("onSoulRemove", Entity.class);
                    // The helper method is static, hence the null receiver. Any failure is logged,
                    // including an exception thrown inside onSoulRemove, which arrives wrapped as
                    // an InvocationTargetException. The hit still falls through to the superclass
                    // call.
                    onSoulRemove.invoke(null, target);
                    LOGGER.info("onSoulRemove実行 対象={} isClientSide={}", className, target.m_9236_().m_5776_());
                } catch (ReflectiveOperationException e) {
                    LOGGER.error("onSoulRemove の実行に失敗しました", e);
                }
            } else if (target instanceof EnderDragon dragon) {
                // エンダードラゴンの処理：体力を0にして死亡フェーズへ移行させる
                dragon.m_21153_(0.0F);
                // The dragon gets no damage source: after its health is zeroed, its phase manager
                // is switched directly to f_31386_.
                dragon.m_31157_().m_31416_(EnderDragonPhase.f_31386_);
            } else {
                // 通常エンティティは体力を0にしてダメージ源付きで死亡させる
                DamageSource absoluteDamage = new DamageSource(target.m_9236_().m_9598_()
                    .m_175515_(Registries.f_268580_)
                    .m_246971_(DamageTypes.f_286979_));
                target.m_21153_(0.0F);
                target.m_6667_(absoluteDamage);
            }

            return super.m_7579_(stack, target, attacker);
        }
    });

    /**
     * QUAVAVIK_SWORD.get() sits inside the icon and display-item lambdas, so the item is read only
     * when the tab is built, after item registration has run. Calling get() during class
     * initialisation would fail, because the registry object is still empty at that point.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
	DeferredRegister.create(Registries.f_279569_, MODID);

    public static final RegistryObject<CreativeModeTab> EXAMPLE_TAB =
	CREATIVE_MODE_TABS.register("example_tab", () -> CreativeModeTab.builder()
	    .m_257941_(Component.m_237115_("itemGroup." + MODID + ".example_tab"))
	    .withTabsBefore(CreativeModeTabs.f_256797_)
	    .m_257737_(() -> QUAVAVIK_SWORD.get().m_7968_())
	    .m_257501_((parameters, output) -> {
		output.m_246326_(QUAVAVIK_SWORD.get());
	    })
	    .m_257652_());

    /**
     * All three deferred registers are attached here, including the block register owned by
     * WideSpawnPreventionHandler. Without it, the torch item's supplier, which calls
     * WIDE_SPAWN_TORCH.get(), would have no block to read.
     */
    public ArmorBreaker() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        WideSpawnPreventionHandler.BLOCKS.register(modEventBus);

        // このModをイベントバスに登録
        MinecraftForge.EVENT_BUS.register(this);

        // Tab-content events are fired on the mod bus, so this listener goes there, while
        // onPlayerTick is reached through the Forge bus registration above.
        modEventBus.addListener(this::addCreative);
    }

    /**
     * The sword ends up both in the custom tab and in f_256797_. The chestplate is added only to
     * f_256797_, and the torch item only to f_256869_.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.m_246326_(QUAVAVIK_SWORD.get());
            event.m_246326_(ArmorBreakerArmor.QUAVAVIK_CHESTPLATE.get());
        }
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.m_246326_(WideSpawnPreventionHandler.WIDE_SPAWN_TORCH_ITEM.get());
        }
    }

    // プレイヤーがメインハンドにこの剣を持った場合、近くの特定モノリスを自動で破壊する
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in both START and END phases, so filtering to END limits the work to
        // one pass per tick.
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;
        ItemStack mainHand = player.m_21205_();
        if (mainHand.m_41720_() != QUAVAVIK_SWORD.get()) return;

        // 当たり判定を8ブロック広げた範囲でエンティティを取得
        List<Entity> nearby = player.m_9236_().m_45933_(player, player.m_20191_().m_82400_(8.0D));
        for (Entity entity : nearby) {
            String className = entity.getClass().getName();
            boolean isTrialMonolith = className.equals("io.github.kosianodangoo.trialmonolith.common.entity.trialmonolith.TrialMonolithEntity");
            boolean isInvaderMonolith = className.equals("io.github.kosianodangoo.trialmonolith.common.entity.invadermonolith.InvaderMonolithEntity");

            // Barrier clearing runs before the side check below, so it happens on both logical
            // sides and across the full 8-block reach, not only within 3 blocks.
            if (isInvaderMonolith) {
                clearHighDimensionalBarrier(entity);
            }

            // トライアルモノリスとインベーダーモノリスのみ、サーバー側で自動破壊
            if (!isTrialMonolith && !isInvaderMonolith) continue;
            // Removal is skipped when the level's m_5776_() is true, the same flag tested at the
            // top of the sword's hit handler.
            if (player.m_9236_().m_5776_()) continue;

            // 近接距離（3ブロック以内）のもののみ処理
            if (player.m_20270_(entity) <= 3.0D) {
                removeMonolith(entity, className);
            }
        }
    }

    /**
     * The helper class and method are looked up by name on each call with no caching, so this
     * lookup runs every tick for each monolith in range. Failures are logged and the entity stays.
     */
    private void removeMonolith(Entity entity, String className) {
        try {
            Class<?> helperClass = Class.forName("io.github.kosianodangoo.trialmonolith.common.helper.EntityHelper");
            Method onSoulRemove = helperClass.getMethod("onSoulRemove", Entity.class);
            onSoulRemove.invoke(null, entity);
            LOGGER.info("近接自動発動でonSoulRemove実行 対象={}", className);
        } catch (ReflectiveOperationException e) {
            LOGGER.error("onSoulRemove の実行に失敗しました", e);
        }
    }

    /**
     * The two flags are turned off by separate calls. If the first lookup or call throws, the
     * second is never reached and soul protection stays set.
     */
    private void clearHighDimensionalBarrier(Entity entity) {
        try {
            Class<?> helperClass = Class.forName("io.github.kosianodangoo.trialmonolith.common.helper.EntityHelper");

            // バリアを解除
            Method setBarrier = helperClass.getMethod("setHighDimensionalBarrier", Entity.class, boolean.class);
            setBarrier.invoke(null, entity, false);

            // ソウル保護も解除
            Method setSoulProtected = helperClass.getMethod("setSoulProtected", Entity.class, boolean.class);
            setSoulProtected.invoke(null, entity, false);
        } catch (ReflectiveOperationException e) {
            LOGGER.error("バリア解除に失敗しました", e);
        }
    }

    // Clientサイド専用の初期化
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientSetup {
        /**
         * enqueueWork defers the render-layer change to the main thread, because client setup
         * events may run off it.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            event.enqueueWork(() -> {
                ItemBlockRenderTypes.setRenderLayer(WideSpawnPreventionHandler.WIDE_SPAWN_TORCH.get(), RenderType.m_110463_());
            });
        }
    }
}
