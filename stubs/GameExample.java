// Does the game's part.
import com.galnolio.orcahorror.OrcaHorrorMod;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class GameExample {
    public static void main(String[] args) {
        new OrcaHorrorMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new ForgeRegistries.RegisterEvent());
        var server = new MinecraftServer();
        var p = server.login(new ServerPlayer(server.level, "Steve"));
        for (int i = 0; i <= 100; i++) server.tick();
        for (int i = 0; i < 4; i++) p.breakBlock(p.m_20183_().m_7918_(0, 0, -6));
        p.chat.forEach(System.out::println);
        System.out.println(p.actionBar);
    }
}
