// Stand-in for PermissionsDispatcher's permissions.dispatcher.GrantableRequest: an action kept
// until a permission request is answered, run by grant() once it is granted.
package permissions.dispatcher;

public interface GrantableRequest {
    void grant();
}
