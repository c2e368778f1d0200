/*
 * Receives input events for FireEffect and spawns effects only on the three-argument drag-style
 * callback. Every other callback returns false and leaves the event unhandled. The handler shares
 * FireEffect's x, y and radius fields, which track the last spawn point.
 */
package app.rendavel;

import a.b.a.h;

public class FireInputHandler implements h {
    public final FireEffect effect;

    public FireInputHandler(FireEffect effect) {
        this.effect = effect;
    }

    @SuppressWarnings("unused")
    public boolean a(int screenX, int screenY) {
        return false;
    }

    @SuppressWarnings("unused")
    public boolean a(int keycode) {
        return false;
    }

    @SuppressWarnings("unused")
    public boolean a(char character) {
        return false;
    }

    @SuppressWarnings("unused")
    public boolean b(int keycode) {
        return false;
    }

    @SuppressWarnings("unused")
    public boolean a(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @SuppressWarnings("unused")
    public boolean c(int amount) {
        return false;
    }

    /**
     * Skips the event when both axis distances from the last spawn point are under radius, so the
     * skip zone is a square rather than a circle. Example: with radius 30 and the last spawn at
     * (100,100), (120,110) is skipped and (140,100) spawns. Both paths return true, so the event
     * counts as handled. x and y change only on a spawn, so distance is always measured from the
     * last effect.
     */
    public boolean a(int screenX, int screenY, int pointer) {
        int oldX = effect.x;
        int oldY = effect.y;
        if(Math.abs(screenX-oldX)<(effect.radius) && Math.abs(screenY-oldY)<(effect.radius)) return true;
        FireEffect.addEffect(effect,screenX,screenY);
        effect.x=screenX;
        effect.y=screenY;
        return true;
    }
}
