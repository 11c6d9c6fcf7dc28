/*
 * a calls onStart on what lf.p returns for the held helper and ignores its argument; b always
 * returns 4.
 */
package unnamed;

final class StartCallback implements dS {
    final lf helper;

    StartCallback(lf helper) {
        this.helper = helper;
    }

    @Override // unnamed.dS
    public final void a(qt delegate) {
        lf target = this.helper;
        lf.p(target).onStart();
    }

    @Override // unnamed.dS
    public final int b() {
        return 4;
    }
}
