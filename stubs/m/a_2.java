// Stand-in for AndroidX Browser's Custom Tabs colour scheme builder (short name as the app calls it).
package m;

public class a_2 {
}
