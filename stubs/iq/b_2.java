// Stand-in for Dagger's MembersInjector under R8's shrunk name iq.b_2 (dagger is served: this hands on to it),
// for the generated injectors that name it so.
package iq;

public interface b_2 extends dagger.MembersInjector<Object> {
}
