/*
 * Renders touch-spawned particle effects each frame over a surface cleared to transparent. a()
 * builds the sprite batch, loads the template effect from effectPath, creates the pool and
 * registers a FireInputHandler. That handler calls addEffect, which takes a pooled effect,
 * positions its emitters and appends it to activeEffects. c() opens the batch by hand, advances
 * and draws every emitter of each active effect, drops effects whose emitters have all finished,
 * then closes the batch. a() must run before addEffect, because pool is only assigned there.
 */
package app.rendavel;

import a.b.a.b.a.i;
import a.b.a.b.a.j;
import a.b.a.b.a.l;
import a.b.a.d.a.b_2;
import a.b.a.d.a.c_2;
import a.b.a.d.a.d_2;
import a.b.a.d.a.f;
import a.b.a.d.b.k;
import a.b.a.e_2;

import com.badlogic.gdx.math.Matrix4;

import java.util.ArrayList;

public class FireEffect implements a.b.a.b_2 {
    /**
     * OpenGL enum values used for clearing and for the blend modes chosen per emitter in c().
     */
    private static final int GL_COLOR_BUFFER_BIT = 16384;
    private static final int GL_ONE = 1;
    private static final int GL_SRC_ALPHA = 770;
    private static final int GL_ONE_MINUS_SRC_ALPHA = 771;
    private static final int GL_BLEND = 3042;

    /**
     * Pool of effect instances built from the template; assigned in a() and drawn from in
     * addEffect.
     */
    public c_2      pool;
    /**
     * Template effect loaded once in a(); the pool copies its setup for each instance.
     */
    public b_2 effect;
    /**
     * x and y hold the position of the last spawned effect, and radius is the minimum per-axis
     * distance a drag must cover before another spawns. radius is not set in this file, so while
     * it stays 0 the skip test in FireInputHandler never passes and every drag event spawns an
     * effect.
     */
    public  int x,y,radius;

    public f batch;
    /**
     * Effects currently running; addEffect appends to it and c() removes finished ones.
     */
    public ArrayList<b_2> activeEffects = new ArrayList<>();

    /**
     * Read only in a(), so changing it afterwards does not reload the effect.
     */
    public String effectPath = "data/start.p";

    public FireEffect() {
        new Object();
    }

    /**
     * Takes an effect from the pool and moves every emitter to the touch point, converting y so it
     * is measured upward from the value ((l) e_2.b_4).c() returns.
     */
    public static void addEffect(FireEffect _effect,int x,int y){
        b_2 aPooledEffect = (c_2.a_2) _effect.pool.b();
        float pix_x = x;
        // Example: if c() returns 1920, a touch at y = 100 becomes 1820, and a touch at y = 0
        // lands at 1920.
        float pix_y = ((l) e_2.b_4).c() - y;

        // a_4.b is used as the emitter count and a_4.get(i) as the indexed emitter, so each
        // emitter of the pooled effect is repositioned.
        int emitterCount = aPooledEffect.a_4.b;
        for (int i = 0; i < emitterCount; i++) {
            d_2 particleEmitter = aPooledEffect.a_4.get(i);
            particleEmitter.a(pix_x, pix_y);
        }
        _effect.activeEffects.add(aPooledEffect);
    }

    @Override
    public void a() {
        batch = new f();
        effect = new b_2();
        // Images the effect file refers to are resolved relative to the "data/" directory.
        effect.a(((i) e_2.d).a(effectPath), ((i) e_2.d).a("data/"));    //加载particle图像效果
        pool = new c_2(effect, 5, 20);              //创建对象池
        FireInputHandler firInputHandler = new FireInputHandler(this);           //创建输入事件处理对象
        // From here on, drag input reaches FireInputHandler, which spawns effects through
        // addEffect.
        e_2.c.a(firInputHandler);
    }

    @Override
    public void b() {
    }
    @Override
    public void d() {}

    @Override
    public void c() {
        // The rest of this method inlines the batch's begin, the per-emitter update and draw, and
        // the batch's end; the flags and fields it touches must stay in that order.
        j gl = (j) e_2.e;
        gl.a(GL_COLOR_BUFFER_BIT);          //每帧刷新 清除缓存
        gl.a(0f ,0f ,0f,0f);    //清除缓存为透明色
        //所有通过batch 绘制的图片任去，直接绘制二维效果
        if (batch.f_3) {
            throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        }
        batch.r = 0;
        gl.a(false);
        k customShader = batch.p;
        (customShader == null ? batch.o : customShader).f();
        Matrix4 combined = batch.i;
        // combined is loaded from batch.h and then multiplied in place by batch.g, and the result
        // is uploaded as u_projTrans to whichever shader is bound.
        combined.a(batch.h);
        Matrix4.mul(combined.a_4, batch.g.a_4);
        k activeShader;
        if (batch.p != null) {
            batch.p.a("u_projTrans", batch.i);
            activeShader = batch.p;
        } else {
            batch.o.a("u_projTrans", batch.i);
            activeShader = batch.o;
        }
        // Texture unit 0 is used for all sprites drawn in this pass.
        activeShader.a("u_texture", 0);
        batch.f_3 = true;

        // iterate over a copy, finished effects are removed from the list while rendering
        @SuppressWarnings("unchecked")
        ArrayList<b_2> effects = (ArrayList<b_2>) activeEffects.clone();
        for (int i = 0; i<effects.size(); i++) {
            b_2 effect = effects.get(i);

            boolean allComplete = true;
            int emitterCount = effect.a_4.b;
            for (int e1 = 0; e1 < emitterCount; e1++)
            {
                d_2 particleEmitter = effect.a_4.get(e1);
                // An emitter counts as finished only when it is not in the da-and-not-M state,
                // both timers have run out (ba reached aa and Z reached Y), and it has no live
                // particles (G == 0). One unfinished emitter stops the scan and keeps the whole
                // effect alive.
                allComplete = !(particleEmitter.da && !particleEmitter.M) && particleEmitter.ba >= particleEmitter.aa && particleEmitter.Z >= particleEmitter.Y && particleEmitter.G == 0;
                if(!allComplete) break;
            }
            if(allComplete){
                // Finished effects are removed from the live list; the loop keeps walking the
                // clone, so indices stay valid.
                effect.a();
                activeEffects.remove(effect);
            }
            else
            {
                //面素效果逻辑
                f spriteBatch = batch;
                l gdxBase = (l) e_2.b_4;
                // Uses o.a() as the frame delta, falling back to k_2 when it reports 0.
                float delta = gdxBase.o.a() == 0 ? gdxBase.k_2 : gdxBase.o.a();
                for (int e1 = 0; e1 < emitterCount; e1++)
                {
                    d_2 emitter = effect.a_4.get(e1);
                    emitter.w += delta * 1000;
                    // With less than one whole millisecond pending, particles are only drawn and
                    // not advanced, and the timers do not move.
                    if (emitter.w < 1)
                        {
                        // Blend mode per emitter: ha selects (ONE, ONE_MINUS_SRC_ALPHA), ga
                        // selects additive (SRC_ALPHA, ONE), and otherwise normal alpha blending
                        // is used.
                        if (emitter.ha)
                            spriteBatch.a( GL_ONE, GL_ONE_MINUS_SRC_ALPHA);
                        else if (emitter.ga)
                            spriteBatch.a( GL_SRC_ALPHA, GL_ONE);
                        else
                            spriteBatch.a( GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
                        d_2.c_2[] updateValues = emitter.z;
                        boolean[] active = emitter.H;
                        for (int i1 = 0, n = active.length; i1 < n; i1++)
                            if (active[i1]) updateValues[i1].a(spriteBatch);
                        // When ia is set and a special mode was used, normal alpha blending is
                        // restored so the next emitter does not inherit it.
                        if (emitter.ia && (emitter.ga || emitter.ha))
                            spriteBatch.a( GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
                    }
                    else
                        {
                        int deltaMillis = (int)emitter.w;
                        emitter.w -= deltaMillis;
                        if (emitter.ha)
                            spriteBatch.a( GL_ONE, GL_ONE_MINUS_SRC_ALPHA);
                        else if (emitter.ga)
                            spriteBatch.a( GL_SRC_ALPHA, GL_ONE);
                        else
                            spriteBatch.a( GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
                        d_2.c_2[] updateValues = emitter.z;
                        boolean[] active = emitter.H;
                        int activeCount = emitter.G;
                        for (int i1 = 0, n = active.length; i1 < n; i1++)
                        {
                            if (active[i1]){
                                d_2.c_2 inf = updateValues[i1];
                                // emitter.a(...) advances one particle and returns false when the
                                // particle has expired. An expired particle is deactivated and
                                // counted out instead of being drawn.
                                if (emitter.a(inf, delta, deltaMillis))
                                    inf.a(spriteBatch);
                                else {
                                    active[i1] = false;
                                    activeCount--;
                                }
                            }
                        }
                        // The live count is written back once, after the pass over all particle
                        // slots.
                        emitter.G = activeCount;
                        if (emitter.ia && (emitter.ga || emitter.ha))
                            spriteBatch.a( GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
                        // Delay phase: ba counts up to aa, and nothing is emitted until it gets
                        // there.
                        if (emitter.ba < emitter.aa) {
                            emitter.ba += deltaMillis;
                        } else {
                            if (emitter.I) {
                                emitter.I = false;
                                int id = emitter.G;
                                if (id != emitter.B) {
                                    active = emitter.H;
                                    for (int i1 = 0, n = active.length; i1 < n; i1++) {
                                        if (!active[i1]) {
                                            emitter.a(i1);
                                            active[i1] = true;
                                            id++;
                                            emitter.G = id;
                                            break;
                                        }
                                    }
                                }
                            }
                            // Duration phase: Z counts up to Y. Once Y is reached, h() is called
                            // only in the da-and-not-M case; otherwise continue skips emission for
                            // this emitter.
                            if (emitter.Z < emitter.Y) {
                                emitter.Z += deltaMillis;
                            } else {
                                if (emitter.da && !emitter.M) {
                                    emitter.h();
                                } else
                                    continue;
                            }
                            emitter.P += deltaMillis;
                            float emissionDelta = emitter.N;
                            float emissionDiff = emitter.O;
                            // Emission rate per second is N plus the curve e sampled at the
                            // fraction Z / Y and scaled by O.
                            float emission = emitter.e.a((float)emitter.Z / emitter.Y) * emissionDiff;
                            emission = emissionDelta + emission;
                            if (emission > 0) {
                                // The rate becomes a millisecond interval per particle. Example: a
                                // rate of 50 gives 20 ms; with P = 45, emitCount is 2 (capped by B
                                // minus the live count), P drops to 5, and the modulo keeps it at
                                // 5.
                                emission = 1000 / emission;
                                if (emitter.P >= emission) {
                                    int emitCount = (int)(emitter.P / emission);
                                    emitCount = Math.min(emitCount, emitter.B - activeCount);
                                    emitter.P -= emitCount * emission;
                                    emitter.P %= emission;
                                    emitter.b(emitCount);
                                }
                            }
                            int minParticleCount = emitter.A;
                            // Tops the emitter up to at least A live particles.
                            if (activeCount < minParticleCount) {
                                emitter.b(minParticleCount - activeCount);
                            }
                        }
                    }
                }
            }
        }

        //强制把面素效果刷进去
        if (!batch.f_3) {
            // Mirrors the begin guard; ending without an open batch is rejected.
            throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        }
        // Flushes sprites still buffered (d > 0) before the drawing state is reset.
        if (batch.d > 0) {
            batch.a();
        }
        batch.e = null;
        batch.f_3 = false;
        gl.a(true);
        // Blending is switched off afterwards unless batch.j is set.
        if(!batch.j)gl.e(GL_BLEND);
        k endShader = batch.p;
        (endShader == null ? batch.o : endShader).h();
    }

    /**
     * Size changes need no action here.
     */
    @Override
    public void a(int width, int height) {

    }
}
