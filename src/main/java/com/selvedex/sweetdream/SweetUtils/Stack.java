/*
 * Bounded stack of up to 100 distinct (x, y) pairs in parallel arrays. push ignores a full stack
 * or a pair already present, and pop zeroes the top slot.
 */
package com.selvedex.sweetdream.SweetUtils;

public class Stack {

	public int x[] = new int[100];
	public int y[] = new int[100];

	public int top = -1;
	boolean ok = true;
	public int i = 0;

	Stack() {

		while (i < x.length) {
			x[i] = 0;
			y[i] = 0;

			i++;
		}

	}

	void push(int a, int b) {

		// top is 99 when slots 0 to 99 are all used.
		if (top != 99 && notfound(a, b)) {

			top++;
			System.out.println("top is..." + a + "...." + b);
			x[top] = a;
			y[top] = b;
			System.out.println("top is...Xiiii" + x[top]);
			System.out.println("top is...Yiiii" + y[top]);
		}
	}

	private boolean notfound(int a, int b) {
		boolean flag = true;

		for (i = 0; i <= top; i++) {
			if (x[i] == a && y[i] == b) {
				flag = false;
				break;
			}
		}
		return flag;
	}

	void pop() {

		if (top != -1) {

			x[top] = 0;
			y[top] = 0;
			top--;
		}
	}

}
