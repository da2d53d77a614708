// Stand-in for the ads SDK's support library initialisation token.
package support;

public class InitToken {
}
