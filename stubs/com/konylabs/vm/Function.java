// Stand-in for the host runtime's script function: the script handler runs it with the
// arguments of the message that names it.
package com.konylabs.vm;

public interface Function {

	Object execute(Object... args);
}
